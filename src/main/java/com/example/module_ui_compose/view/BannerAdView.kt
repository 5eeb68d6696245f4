package com.example.module_ui_compose.view

import androidx.compose.runtime.Composable
import com.dev.module_ui_composable.view.BannerAdView as ComposableBannerAdView

/**
 * Full-width banner slot, the same as the one of module_ui_composable.
 */
@Composable
fun BannerAdView() {
    ComposableBannerAdView()
}
