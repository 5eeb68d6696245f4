package com.dev.module_ui_composable.coil

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest

/** What [LoadAsyncImage] decodes: the image itself, or a frame of a video. */
enum class LoadType {
    DEFAULT,
    VIDEO
}

/**
 * Loads [model] (a Uri, path or url) with Coil, cropped to fill [modifier]'s bounds. With
 * [LoadType.VIDEO] the first frame of the video is shown.
 */
@Composable
fun LoadAsyncImage(
    model: Any?,
    modifier: Modifier = Modifier,
    loadType: LoadType = LoadType.DEFAULT
) {
    val context = LocalContext.current
    val request = remember(model, loadType) {
        ImageRequest.Builder(context)
            .data(model)
            .apply { if (loadType == LoadType.VIDEO) decoderFactory(VideoFrameDecoder.Factory()) }
            .crossfade(true)
            .build()
    }
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
