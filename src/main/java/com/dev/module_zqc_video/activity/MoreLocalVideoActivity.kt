/*
 * Grid screen of local videos. onCreate asks MediaViewModel to load the device's videos. The
 * composition then collects its mediaInfo flow and lays the list out three columns wide under a
 * top bar. A tap reaches playVideo, which records the play through PlayerViewModel and then opens
 * PlayVideoActivity with the video's name and path. start builds the launching intent, with or
 * without an explicit type.
 */
package com.dev.module_zqc_video.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dev.module_ui_composable.components.MyTopBar
import com.dev.module_ui_composable.theme.JetComposableTheme
import com.dev.module_ui_composable.theme.customPrimaryBackground
import com.dev.module_zqc_video.mvi.model.MediaInfo
import com.dev.module_zqc_video.mvi.model.MediaType
import com.dev.module_zqc_video.mvi.vm.MediaViewModel
import com.dev.module_zqc_video.mvi.vm.PlayerViewModel

/**
 * Lists the device's videos in a grid; a tap adds a play record and opens the player.
 */
class MoreLocalVideoActivity : ComponentActivity() {

    /**
     * viewModels() creates each view model on first access and keeps it across configuration
     * changes of this activity.
     */
    private val mediaViewModel by viewModels<MediaViewModel>()
    private val playerViewModel by viewModels<PlayerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Runs before setContent, so loading starts before the first frame; it runs again after
        // each recreation, into the same retained MediaViewModel.
        mediaViewModel.loadLocalMedia(this, MediaType.VIDEO)
        setContent {
            JetComposableTheme {
                // Collection runs only while the activity is at least started; each new list the
                // flow emits recomposes the grid.
                val videos by mediaViewModel.mediaInfo.collectAsStateWithLifecycle()
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = {
                        MyTopBar(
                            title = "本地视频",
                            titleColor = Color.White,
                            navigationIconColor = Color.White,
                            backgroundColor = customPrimaryBackground,
                            onNavigationPress = { finish() }
                        )
                    },
                    containerColor = customPrimaryBackground
                ) { innerPadding ->
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding),
                        contentPadding = PaddingValues(15.dp),
                        verticalArrangement = Arrangement.spacedBy(15.dp),
                        horizontalArrangement = Arrangement.spacedBy(15.dp)
                    ) {
                        // count is taken from the same snapshot that LocalVideoGridItem receives
                        // along with playVideo, so both agree on the size; an empty list shows an
                        // empty grid.
                        items(count = videos.size, itemContent = LocalVideoGridItem(videos, ::playVideo))
                    }
                }
            }
        }
    }

    private fun playVideo(info: MediaInfo) {
        // The record is inserted before the player opens, and both calls get the same MediaInfo.
        playerViewModel.insertPlayRecord(info)
        PlayVideoActivity.start(this, info.displayName, info.path)
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        fun start(context: Context) {
            // The overload without a type passes 0 as the type.
            start(context, 0)
        }

        /**
         * type is handed on as an extra; the list is the same for every type.
         */
        fun start(context: Context, type: Int) {
            val starter = Intent(context, MoreLocalVideoActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
            }
            context.startActivity(starter)
        }
    }
}
