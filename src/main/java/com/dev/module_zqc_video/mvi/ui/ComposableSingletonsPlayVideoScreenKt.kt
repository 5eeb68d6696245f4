/*
 * Creates a back-arrow icon composable once and stores it in a field, so every recomposition of
 * the caller receives the same lambda instance instead of a new one.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas used by PlayVideoScreen.
@Suppress("FunctionName")
object ComposableSingletonsPlayVideoScreenKt {
  internal val backIcon: @Composable () -> Unit =
      composableLambdaInstance(
          key = 1059913154,
          tracked = false,
      ) @Composable {
        // With contentDescription set to null, the icon gives accessibility services no label of
        // its own, so any label must come from the button or container that wraps it.
        Icon(
          imageVector =
            Icons.Rounded.ArrowBackIosNew,
          contentDescription = null,
        )
      } as @Composable () -> Unit
}
