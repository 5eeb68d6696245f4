/*
 * Draws one grid cell for a MediaInfo. LoadAsyncImage with LoadType.VIDEO decodes a frame from
 * info.path for the upper part, and the display name sits underneath. The column fills whatever
 * size the enclosing grid gives the cell.
 */
package com.dev.module_zqc_video.activity

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dev.module_ui_composable.coil.LoadAsyncImage
import com.dev.module_ui_composable.coil.LoadType
import com.dev.module_zqc_video.mvi.model.MediaInfo

/**
 * One local video cell: a frame of the video above its file name.
 */
@Composable
fun LocalVideoItemContent(info: MediaInfo) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the frame all the height left after the text, and the clip rounds the
        // cropped image's corners at 8dp.
        LoadAsyncImage(
            model = Uri.parse(info.path),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clip(RoundedCornerShape(8.dp)),
            loadType = LoadType.VIDEO
        )
        // One line with an ellipsis keeps the text height fixed, so every cell's frame gets the
        // same height however long the name.
        Text(
            text = info.displayName,
            modifier = Modifier.padding(top = 4.dp),
            color = Color.White,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
