/*
 * Returns a media item's mediaPath, typed as Any to fit the (EncryptMedia) -> Any signature.
 */
package com.dev.module_zqc_video.mvi.ui.components

import com.dev.module_zqc_video.mvi.model.EncryptMedia

internal object MediaGridItemPath : (EncryptMedia) -> Any {
    override fun invoke(item: EncryptMedia): Any = item.mediaPath
}
