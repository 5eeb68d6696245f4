/*
 * Wraps an encrypted-video callback as a no-argument function object and forwards each call
 * unchanged.
 */
package com.dev.module_zqc_video.mvi.ui

class NoRippleEncryptedVideoClick(
    private val onEncryptedVideo: () -> Unit
) : () -> Unit {
    override fun invoke() = onEncryptedVideo()
}
