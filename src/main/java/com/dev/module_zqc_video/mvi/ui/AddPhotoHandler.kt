/*
 * Wraps an add-photo callback as a no-argument function object and forwards each invocation to it
 * unchanged.
 */
package com.dev.module_zqc_video.mvi.ui

internal class AddPhotoHandler(
    private val onAddPhoto: () -> Unit
) : () -> Unit {
    override fun invoke() = onAddPhoto()
}
