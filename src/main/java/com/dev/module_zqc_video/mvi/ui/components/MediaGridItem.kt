/*
 * Draws one media tile and connects its taps to selection state that the caller owns and shares
 * across the grid. The caller passes selectedIds and isSelectionMode as State objects. The tile
 * hands them to the tap, toggle and semantics handlers built beside it. PhotoItem draws the tile
 * using the modifier chosen here.
 */
package com.dev.module_zqc_video.mvi.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.dev.module_zqc_video.mvi.model.EncryptMedia
import com.dev.module_zqc_video.mvi.model.MediaType

/**
 * Reads the selection-mode state, so a composable caller recomposes when it flips.
 */
internal fun isInSelectionMode(state: State<Boolean>): Boolean = state.value

/**
 * One media tile. Outside selection mode a tap calls onItemClick and a long-press action
 * selects the tile; in selection mode a tap toggles its selection.
 */
@Composable
internal fun MediaGridItem(
    media: EncryptMedia,
    mediaType: MediaType,
    selectedIds: MutableState<Set<Int>>,
    isSelectionMode: State<Boolean>,
    onItemClick: (EncryptMedia) -> Unit,
) {
    // The Boolean built here feeds both PhotoItem and the toggle's value, so the drawn tile and
    // the toggle state stay in step.
    val selected = MediaGridIsSelected(selectedIds, media)()
    // Reading the State during composition subscribes this tile, so flipping the mode recomposes
    // it and swaps between the toggle and click modifiers below.
    val inSelectionMode = isInSelectionMode(isSelectionMode)
    PhotoItem(
        mediaItem = media,
        inSelectionMode = inSelectionMode,
        selected = selected,
        mediaType = mediaType,
        modifier = Modifier
            .semantics(properties = MediaGridLongClickSemantics(isSelectionMode, selectedIds, media))
            .then(
                if (inSelectionMode) {
                    // Setting indication to null removes the press ripple; the remembered
                    // interaction source lasts across recompositions.
                    Modifier.toggleable(
                        value = selected,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onValueChange = MediaGridSelectionChanged(selectedIds, media)
                    )
                } else {
                    // Here isSelectionMode goes to the handler as the State object, not as the
                    // Boolean read above.
                    Modifier.clickable(onClick = MediaGridItemTapAction(onItemClick, media, isSelectionMode))
                }
            )
    )
}
