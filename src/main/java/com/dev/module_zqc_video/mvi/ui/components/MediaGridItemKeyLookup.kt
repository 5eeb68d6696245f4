/*
 * Adapts a per-item key function to the index-based form, looking the item up by position in the
 * given list.
 */
package com.dev.module_zqc_video.mvi.ui.components

import com.dev.module_zqc_video.mvi.model.EncryptMedia

class MediaGridItemKeyLookup(
    private val key: (EncryptMedia) -> Any,
    private val items: List<EncryptMedia>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException from List.get.
        return key(items[index])
    }
}
