/*
 * Adapts a two-string callback so it can take an EncryptMedia directly, unpacking the media's
 * fields on each call.
 */
package com.dev.module_zqc_video.mvi.ui

import com.dev.module_zqc_video.mvi.model.EncryptMedia

internal class DisplayImageHandler(
    private val onDisplayImage: (String, String) -> Unit
) : (EncryptMedia) -> Unit {
    override fun invoke(media: EncryptMedia) {
        // The name is passed first and the path second, matching the callback's parameter order.
        onDisplayImage.invoke(media.mediaName, media.mediaPath)
    }
}
