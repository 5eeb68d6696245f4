/*
 * Wraps a delete-photo callback as a no-argument function object and forwards each invocation to
 * it unchanged.
 */
package com.dev.module_zqc_video.mvi.ui

internal class DeletePhotoHandler(
    private val onDeletePhoto: () -> Unit
) : () -> Unit {
    override fun invoke() = onDeletePhoto()
}
