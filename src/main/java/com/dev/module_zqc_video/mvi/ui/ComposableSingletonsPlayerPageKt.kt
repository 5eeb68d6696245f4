/*
 * Creates two composables once, a fixed top bar and a fixed image, and stores them in fields so
 * every recomposition reuses the same lambda instances. Because neither reads any state, both are
 * untracked. Each has its own key, so the runtime can tell their groups apart.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dev.module_dev_video.R
import com.dev.module_ui_composable.components.MyNoNavIconTopBar
import com.dev.module_ui_composable.theme.customPrimaryBackground

// Cached composable lambdas used by PlayerPage.
@Suppress("FunctionName")
object ComposableSingletonsPlayerPageKt {
  /**
   * The title text is fixed. The key must not collide with toolImage's key.
   */
  internal val topBar: @Composable () -> Unit =
      composableLambdaInstance(key = -154654525, tracked = false) @Composable {
        // Draws white title text on the theme's primary background; no other parameters are
        // passed, so the rest stay at their defaults.
        MyNoNavIconTopBar(
          title = "视频播放器",
          titleColor = Color.White,
          bgColor = customPrimaryBackground,
        )
      } as @Composable () -> Unit

  /**
   * The LazyItemScope receiver lets this lambda be handed straight to a lazy-list item as its
   * content. The scope argument is unused. The lambda draws one fixed mipmap image with no content
   * description.
   */
  internal val toolImage: @Composable LazyItemScope.() -> Unit =
      composableLambdaInstance(
          key = -998074250,
          tracked = false,
      ) @Composable { _: LazyItemScope ->
        Image(
          painter = painterResource(id = R.mipmap.module_video_tool_img7),
          contentDescription = null,
        )
      } as @Composable LazyItemScope.() -> Unit
}
