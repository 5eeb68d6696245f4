/*
 * Wraps a delete callback as a reusable function object that forwards each call to it.
 */
package com.dev.module_zqc_video.mvi.ui.components

internal class MediaGridDeleteClick(
    private val onDeleteMedia: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDeleteMedia()
    }
}
