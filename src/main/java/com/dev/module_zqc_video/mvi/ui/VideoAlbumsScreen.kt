/*
 * Shows a full-screen grid of encrypted videos that the user can select, delete, add to or play,
 * handing navigation, adding and playback to the caller's callbacks. The video list comes from the
 * view model's flow. The selected IDs live in one saveable state that the grid and the delete
 * action share.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dev.module_ui_composable.components.MyTopBar
import com.dev.module_ui_composable.theme.customPrimaryBackground
import com.dev.module_zqc_video.mvi.model.EncryptMedia
import com.dev.module_zqc_video.mvi.model.MediaType
import com.dev.module_zqc_video.mvi.ui.components.MediaGrid
import com.dev.module_zqc_video.mvi.vm.MediaViewModel

@Composable
fun VideoAlbumsScreen(
    mediaViewModel: MediaViewModel,
    onBackPress: () -> Unit,
    onAddVideos: () -> Unit,
    onPlayVideo: (video: EncryptMedia) -> Unit
) {
    // Collection stops when the lifecycle drops below STARTED, and the empty initial list makes
    // the grid render empty until the first emission.
    val videos by mediaViewModel.loadAllVideosFlow(encrypt = 1).collectAsStateWithLifecycle(initialValue = emptyList())
    // The MutableState itself goes to MediaGrid, so changes the grid makes are what onDeleteVideo
    // reads. The state is saveable, so the selection survives recreation.
    val selectedIds = rememberSaveable { mutableStateOf(setOf<Int>()) }

    // Reads the selection when the delete runs, then clears it so deleted IDs stay unselected.
    val onDeleteVideo = {
        mediaViewModel.deleteVideos(selectedIds =  selectedIds.value.toList())
        selectedIds.value = emptySet()
    }

    // Applying innerPadding to the grid keeps its content below the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            MyTopBar(
                title = "加密视频相册",
                titleColor = Color.White,
                navigationIconColor = Color.White,
                backgroundColor = customPrimaryBackground,
                onNavigationPress = onBackPress
            )
        },
        bottomBar = {},

        containerColor = customPrimaryBackground
    ) { innerPadding ->
        MediaGrid(
            mediaItems = videos,
            selectedIds = selectedIds,
            mediaType = MediaType.VIDEO,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            onAddMedia = onAddVideos,
            onDeleteMedia = onDeleteVideo,
            onItemClick = onPlayVideo
        )
    }
}
