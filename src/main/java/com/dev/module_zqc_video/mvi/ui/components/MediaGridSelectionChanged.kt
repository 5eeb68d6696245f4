/*
 * Applies a selection toggle for one item: true adds its uid to the shared set and false removes
 * it, assigning a new set to the state each time.
 */
package com.dev.module_zqc_video.mvi.ui.components

import androidx.compose.runtime.MutableState
import com.dev.module_zqc_video.mvi.model.EncryptMedia

internal class MediaGridSelectionChanged(
    private val selectedIds: MutableState<Set<Int>>,
    private val mediaItem: EncryptMedia,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        // Removing an absent uid or adding a present one gives a set equal to the old one.
        if (selected) selectedIds.value += mediaItem.uid else selectedIds.value -= mediaItem.uid
    }
}
