/*
 * Embeds a full-width FrameLayout in Compose and hands it to AdUtils to load a banner into.
 */
package com.dev.module_ui_composable.view

import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torvato.lib_ad.AdUtils

/**
 * Full-width banner slot: a FrameLayout that AdUtils fills with the banner.
 */
@Composable
fun BannerAdView(modifier: Modifier = Modifier) {
    // The factory runs once, when the view is first created, so loadBannerAd is not repeated on
    // recomposition.
    AndroidView(
        factory = { context ->
            FrameLayout(context).also { AdUtils.getInstance().loadBannerAd(context, it) }
        },
        modifier = modifier.fillMaxWidth()
    )
}
