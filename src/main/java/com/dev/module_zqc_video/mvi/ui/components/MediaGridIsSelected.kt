/*
 * Answers whether one media item is selected by checking its uid in the shared set of selected
 * ids, reading the state's current value on each call.
 */
package com.dev.module_zqc_video.mvi.ui.components

import androidx.compose.runtime.MutableState
import com.dev.module_zqc_video.mvi.model.EncryptMedia

internal class MediaGridIsSelected(
    private val selectedIds: MutableState<Set<Int>>,
    private val mediaItem: EncryptMedia,
) : () -> Boolean {
    override fun invoke(): Boolean = selectedIds.value.contains(mediaItem.uid)
}
