/*
 * Contributes an accessibility long-click action labeled "Select" to an item's semantics, backed
 * by MediaGridLongClickSelect, which adds the item's uid to the shared selected set. The action is
 * declared only while selection mode is off; when selection mode is on, this function adds no
 * long-click semantics.
 */
package com.dev.module_zqc_video.mvi.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.dev.module_zqc_video.mvi.model.EncryptMedia

internal class MediaGridLongClickSemantics(
    private val inSelectionMode: State<Boolean>,
    private val selectedIds: MutableState<Set<Int>>,
    private val mediaItem: EncryptMedia,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        if (!isInSelectionMode(inSelectionMode)) {
            // The label names the action for accessibility services, and the action object is
            // created fresh each time semantics are built.
            semantics.onLongClick(
                label = "Select",
                action = MediaGridLongClickSelect(selectedIds, mediaItem),
            )
        }
    }
}
