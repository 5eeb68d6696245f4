package com.dev.module_zqc_video.mvi.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Cached composable lambdas used by the media grid.
internal object ComposableSingletonsMediaGridKt {
    /**
     * Content of the delete tile: a white delete icon over the word "删除", centred on the tile's
     * dark surface.
     */
    val deleteTileContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(imageVector = Icons.Filled.Delete, contentDescription = null, tint = Color.White)
            Text(text = "删除", color = Color.White)
        }
    }
}
