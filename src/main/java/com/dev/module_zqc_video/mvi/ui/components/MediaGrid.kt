/*
 * Shows media records in a lazy grid and lets the user select them by long-pressing and dragging.
 * MediaGrid builds the grid: the first cell comes from MediaGridItemContent with the add and
 * delete callbacks, and every record gets a MediaGridItem. MediaGrid also attaches
 * photoGridDragHandler, which writes into the shared selectedIds set and into autoScrollSpeed. A
 * LaunchedEffect in MediaGrid reads autoScrollSpeed and keeps scrolling while it is non-zero, so
 * the handler can steer scrolling without calling the grid. PhotoItem draws one thumbnail with
 * animated selected styling and a check marker.
 */
package com.dev.module_zqc_video.mvi.ui.components

import android.net.Uri
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.toIntRect
import com.dev.module_ui_composable.coil.LoadAsyncImage
import com.dev.module_ui_composable.coil.LoadType
import com.dev.module_ui_composable.theme.photoGridSelectedColor
import com.dev.module_zqc_video.mvi.model.EncryptMedia
import com.dev.module_zqc_video.mvi.model.MediaType
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The caller owns selection in selectedIds, so the set outlives this composable, and any non-empty
 * set switches every cell into selection mode.
 */
@Composable
fun MediaGrid(
    mediaItems: List<EncryptMedia>,
    selectedIds: MutableState<Set<Int>>,
    mediaType: MediaType,
    modifier: Modifier = Modifier,
    onAddMedia: () -> Unit,
    onDeleteMedia: () -> Unit,
    onItemClick: (EncryptMedia) -> Unit = {},
) {
    // derivedStateOf recomposes readers only when the set flips between empty and non-empty, not
    // on every added id.
    val inSelectionMode = remember { derivedStateOf { selectedIds.value.isNotEmpty() } }
    val lazyGridState = rememberLazyGridState()
    // Pixels to scroll per tick, written by the drag handler: positive scrolls toward later items,
    // negative toward earlier ones, and zero means stopped.
    val autoScrollSpeed = remember { mutableFloatStateOf(0f) }

    // Keyed on the speed, so each new value cancels the running loop and starts a fresh one, and a
    // value of 0 leaves no loop running. Example: a speed of 20 scrolls by 20 px roughly every 10
    // ms until the pointer leaves the edge zone or the drag ends.
    LaunchedEffect(autoScrollSpeed.floatValue) {
        if (autoScrollSpeed.floatValue != 0f) {
            while (isActive) {
                lazyGridState.scrollBy(autoScrollSpeed.floatValue)
                delay(10)
            }
        }
    }

    // The threshold is converted to pixels here because the handler compares it with pointer
    // positions in pixels; at density 2, 40.dp becomes 80 px.
    LazyVerticalGrid(
        modifier = modifier.photoGridDragHandler(
            lazyGridState = lazyGridState,
            haptics = LocalHapticFeedback.current,
            selectedIds = selectedIds,
            autoScrollSpeed = autoScrollSpeed,
            autoScrollThreshold = with(LocalDensity.current) { 40.dp.toPx() }
        ),
        columns = GridCells.Fixed(when (mediaType) {
            // This when is an expression over MediaType, so adding a new type requires a column
            // count here.
            MediaType.IMAGE -> 3
            MediaType.VIDEO -> 2
            MediaType.AUDIO -> 2
        }),
        state = lazyGridState,
        contentPadding = PaddingValues(15.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
    ) {
        // MediaGridItemContent returns a function, which is then called with this item scope. This
        // cell is given no key, so it is not one the handler's Int cast accepts.
        item {
            MediaGridItemContent(
                onDeleteMedia = onDeleteMedia,
                mediaType = mediaType,
                inSelectionMode = inSelectionMode,
                onAddMedia = onAddMedia
            )(this)
        }
        // The key is the uid, or the hashCode when uid is null. Keys must be unique across the
        // grid, and the drag handler adds these keys to selectedIds, so they double as selection
        // ids. contentType separates records with and without a uid, so composition is reused only
        // within each kind.
        items(
            items = mediaItems,
            key = { media -> media.uid ?: media.hashCode() },
            contentType = { media -> media.uid != null },

            ) { media ->
            MediaGridItem(
                media = media,
                mediaType = mediaType,
                selectedIds = selectedIds,
                isSelectionMode = inSelectionMode,
                onItemClick = onItemClick,
            )
        }
    }
}

/**
 * Must sit on the same element that lazyGridState drives, because pointer positions are matched
 * against that grid's visible item offsets. pointerInput(Unit) runs its block once for the
 * element, so the two key variables below persist across gestures.
 */
fun Modifier.photoGridDragHandler(
    lazyGridState: LazyGridState,
    haptics: HapticFeedback,
    selectedIds: MutableState<Set<Int>>,
    autoScrollSpeed: MutableState<Float>,
    autoScrollThreshold: Float,
) = pointerInput(Unit) {
    // Key of the item where the drag started; while it is null, onDrag does nothing.
    var initialKey: Int? = null
    // Key the drag last reached, used to know which range to remove before the new one is added.
    // It is not cleared on end, but onDragStart sets it before a new drag can read it.
    var currentKey: Int? = null

    detectDragGesturesAfterLongPress(
        onDragStart = { offset ->
            gridItemKeyAtPosition(lazyGridState, offset)?.let { key ->
                if (!selectedIds.value.contains(key)) {
                    // A drag that starts on an already selected item never gets here: initialKey
                    // stays null, so that drag neither selects nor auto-scrolls.
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    initialKey = key
                    currentKey = key
                    selectedIds.value = selectedIds.value + key
                }
            }
        },
        onDragEnd = {
            initialKey = null
            autoScrollSpeed.value = 0f
        },
        onDragCancel = {
            initialKey = null
            autoScrollSpeed.value = 0f
        },
        onDrag = { change, _ ->
            val startKey = initialKey
            if (startKey != null) {
                // Scroll automatically while the pointer is close to the top or bottom edge
                val distFromBottom = lazyGridState.layoutInfo.viewportSize.height - change.position.y
                val distFromTop = change.position.y
                // Bottom is checked first, so it wins if both zones overlap. Example with an 80 px
                // threshold: 30 px from the bottom gives +50, 10 px from the top gives -70, and
                // anything further in gives 0. A pointer past an edge makes the distance negative
                // and the speed larger.
                autoScrollSpeed.value = when {
                    distFromBottom < autoScrollThreshold -> autoScrollThreshold - distFromBottom
                    distFromTop < autoScrollThreshold -> -(autoScrollThreshold - distFromTop)
                    else -> 0f
                }

                // The lookup returns null over gaps between cells and over cells whose key is not
                // an Int; the selection is then left unchanged.
                gridItemKeyAtPosition(lazyGridState, change.position)?.let { key ->
                    val lastKey = currentKey
                    // Example: the drag started at key 3 and last reached 5; moving to 7 removes
                    // 3..5 and adds 3..7; moving back to 4 then removes 3..7 and adds 3..4. The
                    // ranges cover every integer between the keys, not only keys present in the
                    // grid.
                    if (lastKey != null && lastKey != key) {
                        // Replace the previously dragged range with the range up to the new key
                        selectedIds.value = selectedIds.value -
                            (minOf(startKey, lastKey)..maxOf(startKey, lastKey)) +
                            (minOf(startKey, key)..maxOf(startKey, key))
                        currentKey = key
                    }
                }
            }
        }
    )
}

/**
 * Get grid item key from x, y position.
 */
private fun gridItemKeyAtPosition(gridState: LazyGridState, position: Offset) =
    gridState.layoutInfo.visibleItemsInfo.find { itemInfo ->
        itemInfo.size.toIntRect().contains(position.round() - itemInfo.offset)
    }?.key as? Int

/**
 * Draws one square thumbnail: inSelectionMode decides whether any marker appears, and selected
 * decides which marker it is.
 */
@Composable
internal fun PhotoItem(
    mediaItem: EncryptMedia,
    inSelectionMode: Boolean,
    selected: Boolean,
    mediaType: MediaType,
    modifier: Modifier = Modifier,
) {
    // All three values animate from one transition on selected, so they move in step.
    val transition = updateTransition(selected, label = "selected")
    // The image is inset while the Surface keeps its size, which leaves a 5 dp band of the
    // animated colour as the selected frame.
    val padding by transition.animateDp(label = "padding") { if (it) 5.dp else 0.dp }
    val corner by transition.animateDp(label = "corner") { if (it) 8.dp else 5.dp }
    val color by transition.animateColor(label = "color") {
        if (it) {
            MaterialTheme.colorScheme.inverseSurface
        } else Color.Transparent
    }

    Surface(
        modifier = modifier.aspectRatio(1f),
        shape = RoundedCornerShape(corner),
        color = color,
        tonalElevation = 3.dp,
        shadowElevation = 0.dp
    ) {
        Box {

            // Video records ask the loader for LoadType.VIDEO, while images and audio both use
            // LoadType.DEFAULT; mediaPath is parsed as a Uri string.
            LoadAsyncImage(
                Uri.parse(mediaItem.mediaPath),
                Modifier
                    .matchParentSize()
                    .padding(padding)
                    .clip(RoundedCornerShape(corner)),
                if (mediaType == MediaType.VIDEO) LoadType.VIDEO else LoadType.DEFAULT
            )

            if (inSelectionMode) {
                if (selected) {
                    // The check icon sits on a filled circle of this colour so it stays readable
                    // over any thumbnail.
                    val secondaryColor = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp)
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(4.dp)
                            .border(2.dp, secondaryColor, CircleShape)
                            .clip(CircleShape)
                            .background(secondaryColor)
                            .align(Alignment.TopEnd),
                        tint = photoGridSelectedColor,
                    )
                } else {
                    // Unselected items in selection mode show an empty ring in 70% white.
                    val iconColor = Color.White.copy(alpha = 0.7f)
                    Icon(
                        imageVector = Icons.Filled.RadioButtonUnchecked,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(6.dp)
                            .align(Alignment.TopEnd),
                        tint = iconColor,
                    )
                }

            }
        }

    }
}
