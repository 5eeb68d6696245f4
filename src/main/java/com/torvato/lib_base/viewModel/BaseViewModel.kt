package com.torvato.lib_base.viewModel

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's view models; it adds nothing to [ViewModel].
 */
open class BaseViewModel : ViewModel()
