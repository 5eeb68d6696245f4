/*
 * Shows text as a short Toast through a single call on the ToastUtils object.
 */
package com.dev.module_ui_composable.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showShortToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
