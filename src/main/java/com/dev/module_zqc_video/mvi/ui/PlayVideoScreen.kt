/*
 * Shows a full-screen video player with a top bar holding the video name and a back button that
 * calls onBackPress. PlayVideoScreen passes the Scaffold's inner padding, the composition's
 * context, the path and the name down to PlayerContent. PlayerContent embeds a JzvdStd view
 * through AndroidView and starts playback from its update block.
 */
package com.dev.module_zqc_video.mvi.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.dev.module_ui_composable.theme.customPrimaryBackground

@Composable
fun PlayVideoScreen(videoName: String, videoPath: String, onBackPress: () -> Unit) {
    // The context is read here and handed to PlayerContent, which builds the player view with it.
    val context = LocalContext.current
    // The body uses the same container color as the top bar, so the area the player does not cover
    // matches the bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(videoName, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(
                        onClick = onBackPress, content = {
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                        }
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = customPrimaryBackground,
                    titleContentColor = Color.White,
                    navigationIconContentColor = Color.White,
                ),
            )
        },
        containerColor = customPrimaryBackground
    ) { innerPadding ->
        PlayerContent(modifier = Modifier.padding(innerPadding), context = context, url = videoPath, title = videoName)
    }
}

@Composable
private fun PlayerContent(modifier: Modifier = Modifier, context: Context, url: String, title: String) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory creates the player view once, while update runs after that and again on
        // later recompositions, each time calling setUp and startVideo on the same view.
        // Jzvd.SAVE_PROGRESS is a static flag on the Jzvd class, so setting it here affects every
        // Jzvd player, not just this one.
        AndroidView(
            modifier = Modifier.align(Alignment.Center),
            factory = {
                JzvdStd(context)
                    .apply {
                        // MATCH_PARENT on both axes makes the player fill the Box, which is
                        // already inset by the Scaffold padding passed in through modifier.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
            },
            update = { jzdStd ->
                jzdStd.setUp(url, title)
                Jzvd.SAVE_PROGRESS = false
                JzvdStd.setVideoImageDisplayType(0)
                jzdStd.startVideo()
            }
        )
    }
}
