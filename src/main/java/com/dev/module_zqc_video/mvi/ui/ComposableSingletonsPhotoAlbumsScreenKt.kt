/*
 * Builds one banner-ad composable a single time, when the object is first loaded, and keeps it in
 * a field so callers can pass the same lambda instance on every recomposition.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.dev.module_ui_composable.theme.customPrimaryBackground
import com.dev.module_ui_composable.view.BannerAdView

// Cached composable lambdas used by PhotoAlbumsScreen.
@Suppress("FunctionName")
object ComposableSingletonsPhotoAlbumsScreenKt {
  /**
   * Passing tracked = false leaves this lambda unobserved for changes, which holds because its
   * body reads no state; the key identifies this lambda's group to the Compose runtime.
   */
  internal val bannerAd: @Composable () -> Unit =
      composableLambdaInstance(
          key = 320381940,
          tracked = false,
      ) @Composable {
        // The background is applied before the navigation-bar padding, so the theme colour also
        // fills the padded strip behind the navigation bar.
        BannerAdView(
          Modifier.background(customPrimaryBackground).navigationBarsPadding(),
        )
      } as @Composable () -> Unit
}
