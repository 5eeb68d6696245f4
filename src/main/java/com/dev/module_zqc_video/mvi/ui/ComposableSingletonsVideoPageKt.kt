/*
 * Creates a banner-ad composable once and stores it for reuse across recompositions.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dev.module_ui_composable.view.BannerAdView

// Cached composable lambdas used by VideoPage.
@Suppress("FunctionName")
object ComposableSingletonsVideoPageKt {
  internal val bannerAd: @Composable () -> Unit =
      composableLambdaInstance(
          key = -1856475584,
          tracked = false,
      ) @Composable {
        // Called with no modifier, so, unlike the album screens, this banner gets no background
        // colour and no navigation-bar padding at this point.
        BannerAdView()
      } as @Composable () -> Unit
}
