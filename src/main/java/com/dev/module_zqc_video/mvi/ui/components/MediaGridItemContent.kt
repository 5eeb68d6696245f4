/*
 * Renders one lazy-grid tile whose look depends on selection mode and media type. In selection
 * mode it shows a dark rounded square filled with
 * ComposableSingletonsMediaGridKt.deleteTileContent, and clicking it calls the delete callback
 * through MediaGridDeleteClick. Otherwise image and video types show the same square placeholder
 * drawable, with a ripple-free click that calls the add-media callback. Audio and any other type
 * emit nothing. The constructor only captures callbacks and state, and invoke does the composing.
 */
package com.dev.module_zqc_video.mvi.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dev.module_zqc_video.mvi.model.MediaType

internal class MediaGridItemContent(
    private val onDeleteMedia: () -> Unit,
    private val mediaType: MediaType,
    private val inSelectionMode: State<Boolean>,
    private val onAddMedia: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        if (isInSelectionMode(inSelectionMode)) {
            // Keyed on onDeleteMedia, so the wrapper is reused while the callback is the same
            // instance and rebuilt when a different one is passed.
            val onDelete = remember(onDeleteMedia) { MediaGridDeleteClick(onDeleteMedia) }
            Surface(
                modifier = Modifier.aspectRatio(1f),
                shape = RoundedCornerShape(8.dp),
                color = Color(0xFF171717),
                onClick = onDelete,
                content = ComposableSingletonsMediaGridKt.deleteTileContent,
            )
        } else {
            // The IMAGE and VIDEO branches use the same drawable, 1:1 ratio and FillHeight
            // scaling, and differ only in which click modifier class they apply.
            when (mediaType) {
                MediaType.IMAGE -> {
                    // composed builds the click modifier inside each element's own composition,
                    // which lets the modifier class call remember for its interaction source.
                    Image(
                        painter = painterResource(id = com.dev.module_dev_video.R.mipmap.module_video_img3),
                        contentDescription = null,
                        modifier = Modifier
                            .aspectRatio(1f)
                            .composed { MediaGridImageClickModifier(onAddMedia)(this) },
                        contentScale = ContentScale.FillHeight
                    )
                }

                MediaType.VIDEO -> {
                    Image(
                        painter = painterResource(id = com.dev.module_dev_video.R.mipmap.module_video_img3),
                        contentDescription = null,
                        modifier = Modifier
                            .aspectRatio(1f)
                            .composed { MediaGridVideoClickModifier(onAddMedia)(this) },
                        contentScale = ContentScale.FillHeight
                    )
                }

                // AUDIO and every other type emit no content, so the tile composes to nothing.
                MediaType.AUDIO -> {

                }

                else -> {

                }
            }
        }
    }
}
