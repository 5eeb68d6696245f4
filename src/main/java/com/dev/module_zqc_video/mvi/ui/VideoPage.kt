/*
 * Renders the video album screen by collecting the view model's video list and showing it in a
 * media grid, along with a saveable selection of item ids. The grid receives the selection state
 * itself, so selecting in the grid and deleting here both work on the same set. Deleting sends the
 * selected ids to the view model and then clears the selection. Adding a video and playing one are
 * passed back to the caller's callbacks.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dev.module_zqc_video.mvi.model.MediaType
import com.dev.module_zqc_video.mvi.ui.components.MediaGrid
import com.dev.module_zqc_video.mvi.vm.MediaViewModel

@Composable
fun VideoPage(
    mediaViewModel: MediaViewModel,
    onAddVideo:()->Unit,
    onPlayVideo:(String, String)->Unit
){
    // Collection follows the lifecycle and starts from an empty list, so the grid shows no items
    // until the flow first emits.
    val videos by mediaViewModel.loadAllVideosFlow(0).collectAsStateWithLifecycle(initialValue = emptyList())
    // The state object lives through recomposition and saved-state restore, and it is handed whole
    // to the grid rather than as its value.
    val selectedIds = rememberSaveable { mutableStateOf(setOf<Int>()) }
    // The ids are copied with toList before the set is cleared, so the view model still gets the
    // full selection.
    val onDeleteVideo:()->Unit = {
        mediaViewModel.deleteVideos(selectedIds.value.toList())
        selectedIds.value = emptySet()
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {},
        containerColor = Color.White
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)
        )
        // The innerPadding from Scaffold keeps the content clear of the bar slots.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "视频相册",
                modifier = Modifier
                    .padding(top = 27.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                color = Color(0xFF333333),
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
            )
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The box stacks its children from the top-start corner, so this bar is drawn
                // first and the label after it. The label starts 28dp down and 15dp in, and the
                // bar starts 45dp down and 24dp in, so the bar lies under the lower part of the
                // label.
                Spacer(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 45.dp)
                        .width(50.dp)
                        .height(10.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0xFFD9C1FF),
                                    Color(0xFFB28EFE)
                                )
                            )
                        )
                )
                Text(
                    "我的视频",
                    modifier = Modifier.padding(start = 15.dp, top = 28.dp),
                    color = Color(0xFF9679F7),
                    fontSize = 20.sp,
                )
            }
            MediaGrid(
                mediaItems = videos,
                selectedIds = selectedIds,
                mediaType = MediaType.VIDEO,
                onAddMedia = {onAddVideo()},
                onDeleteMedia = {onDeleteVideo()},
                onItemClick = {onPlayVideo(it.mediaName, it.mediaPath)}
            )
        }
    }
}
