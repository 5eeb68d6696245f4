/*
 * Uses a media item's uid as its grid key, so the key follows the item rather than its position.
 */
package com.dev.module_zqc_video.mvi.ui.components

import com.dev.module_zqc_video.mvi.model.EncryptMedia

internal object MediaGridItemKey : (EncryptMedia) -> Any {
    override fun invoke(item: EncryptMedia): Any = item.uid
}
