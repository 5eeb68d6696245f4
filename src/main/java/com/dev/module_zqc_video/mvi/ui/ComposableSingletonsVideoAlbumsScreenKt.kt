/*
 * Builds one banner-ad composable a single time and keeps it in a field, so each recomposition of
 * the caller gets the same lambda instance and can skip redrawing it.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.dev.module_ui_composable.theme.customPrimaryBackground
import com.dev.module_ui_composable.view.BannerAdView

// Cached composable lambdas used by VideoAlbumsScreen.
@Suppress("FunctionName")
object ComposableSingletonsVideoAlbumsScreenKt {
  /**
   * Passing tracked = false means the runtime does not observe this lambda for changes, which
   * holds because its body reads no state; the key identifies its group.
   */
  internal val bannerAd: @Composable () -> Unit =
      composableLambdaInstance(
          key = -1720243979,
          tracked = false,
      ) @Composable {
        // Background comes first, then navigation-bar padding, so the colour extends behind the
        // bottom inset as well as the ad.
        BannerAdView(
          Modifier.background(customPrimaryBackground).navigationBarsPadding(),
        )
      } as @Composable () -> Unit
}
