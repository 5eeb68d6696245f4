package com.example.module_hzd_host

import androidx.compose.runtime.Composable

import com.example.module_ui_compose.view.BannerAdView

/**
 * 娱乐界面横幅广告内容
 */
internal val yuLeBannerAdContent: @Composable () -> Unit = {
    BannerAdView()
}
