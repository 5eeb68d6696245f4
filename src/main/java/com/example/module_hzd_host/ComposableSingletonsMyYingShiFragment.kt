package com.example.module_hzd_host

import androidx.compose.runtime.Composable

import com.example.module_ui_compose.view.BannerAdView

/**
 * 影视界面横幅广告内容
 */
internal val yingShiBannerAdContent: @Composable () -> Unit = {
    BannerAdView()
}
