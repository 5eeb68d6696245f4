/*
 * Turns a view model call into a no-argument action that always passes true to
 * updatePermissionsStatus.
 */
package com.dev.module_zqc_video.mvi.ui

import com.dev.module_zqc_video.mvi.vm.MediaViewModel

internal class UpdatePermissionsAction(
    private val mediaViewModel: MediaViewModel
) : () -> Unit {
    override fun invoke() = mediaViewModel.updatePermissionsStatus(true)
}
