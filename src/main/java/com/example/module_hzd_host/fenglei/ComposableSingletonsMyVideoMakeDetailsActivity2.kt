package com.example.module_hzd_host.fenglei

import androidx.compose.runtime.Composable

import com.example.module_ui_compose.view.BannerAdView

/**
 * 视频制作详情横幅广告内容
 */
internal val videoMakeDetailsBannerAdContent: @Composable () -> Unit = {
    BannerAdView()
}
