/*
 * Suspends until the given Material 3 sheet state shows the sheet, so it must run inside a
 * coroutine.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.material3.SheetState

internal suspend fun showEncryptedVideoSheet(modalSheetState: SheetState) = modalSheetState.show()
