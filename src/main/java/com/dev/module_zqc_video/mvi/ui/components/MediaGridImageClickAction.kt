/*
 * A function object that passes each invocation straight to the supplied add-media callback.
 */
package com.dev.module_zqc_video.mvi.ui.components

class MediaGridImageClickAction(
    private val onAddMedia: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAddMedia()
    }
}
