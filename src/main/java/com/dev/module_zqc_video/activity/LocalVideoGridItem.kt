/*
 * Builds the per-index cell lambda for a lazy grid of local videos. Each cell looks up its
 * MediaInfo, wraps the play callback in a remembered PlayVideoClick, and draws
 * LocalVideoItemContent inside a clickable Surface.
 */
package com.dev.module_zqc_video.activity

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.dev.module_zqc_video.mvi.model.MediaInfo

/**
 * The class binds the callback and its item as a single () -> Unit, so the Surface can use one
 * remembered object as its click handler.
 */
private class PlayVideoClick(
    private val onPlayVideo: (MediaInfo) -> Unit,
    private val info: MediaInfo
) : () -> Unit {
    override fun invoke() {
        onPlayVideo(info)
    }
}

// Grid cell content for the local video list: a square, transparent surface that plays the video on click.
@OptIn(ExperimentalMaterial3Api::class)
fun LocalVideoGridItem(
    items: List<MediaInfo>,
    onPlayVideo: (MediaInfo) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val info = items[index]
    val onClick =
        remember(onPlayVideo, info) {
            // The index must be within items, because the lookup above throws otherwise. A new
            // handler is built only when onPlayVideo or info changes.
            PlayVideoClick(
                onPlayVideo,
                info
            )
        }
    Surface(
        onClick = onClick,
        modifier = Modifier.aspectRatio(1f),
        color = Color.Transparent
    ) {
        // The content fills the 1:1 surface, so the whole cell is the click target.
        LocalVideoItemContent(info)
    }
}
