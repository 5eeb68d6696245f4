/*
 * Shows the encrypted photos as a full-screen grid under a top bar whose back button calls
 * onBackPress. The selection state is created here and handed to MediaGrid, which uses it to
 * delete the selected photos through the view model, to add a photo, and to open a tapped image by
 * its name and path.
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
import com.dev.module_zqc_video.mvi.model.MediaType
import com.dev.module_zqc_video.mvi.ui.components.MediaGrid
import com.dev.module_zqc_video.mvi.vm.MediaViewModel

@Composable
fun PhotoAlbumsScreen(
    mediaViewModel: MediaViewModel,
    onBackPress: () -> Unit,
    onAddPhoto: () -> Unit,
    onDisplayImage: (String, String) -> Unit,
) {

    // Starts as an empty list, so the grid renders empty until the flow first emits.
    val photos by mediaViewModel.loadAllPhotoFlow(1).collectAsStateWithLifecycle(emptyList())
    // The MutableState itself goes to MediaGrid so the grid can change the selection, and
    // rememberSaveable keeps it across configuration changes.
    val selectedIds = rememberSaveable { mutableStateOf(setOf<Int>()) }
    // The ids are copied to a list before the selection is reset, so deletePhotos still gets the
    // photos that were selected. Clearing it afterwards leaves no ids pointing at removed photos.
    val onDeletePhoto = {
        mediaViewModel.deletePhotos(selectedIds.value.toList())
        selectedIds.value = setOf()
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            MyTopBar(
                "加密图片相册",
                titleColor = Color.White,
                navigationIconColor = Color.White,
                backgroundColor = customPrimaryBackground,
                onNavigationPress = { onBackPress() }
            )
        },
        bottomBar = {},
        containerColor = customPrimaryBackground
    ) { innerPadding ->
        MediaGrid(photos, selectedIds, MediaType.IMAGE, Modifier.fillMaxSize().padding(innerPadding), { onAddPhoto() }, { onDeletePhoto() }, { onDisplayImage(it.mediaName, it.mediaPath) })
    }
}
