/*
 * Long-click action that adds the item's uid to the shared selected set and returns true to report
 * the action as handled.
 */
package com.dev.module_zqc_video.mvi.ui.components

import androidx.compose.runtime.MutableState
import com.dev.module_zqc_video.mvi.model.EncryptMedia

internal class MediaGridLongClickSelect(
    private val selectedIds: MutableState<Set<Int>>,
    private val mediaItem: EncryptMedia,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The plus operator builds a new set and assigns it to the state; adding a uid that is
        // already present gives an equal set.
        selectedIds.value += mediaItem.uid
        return true
    }
}
