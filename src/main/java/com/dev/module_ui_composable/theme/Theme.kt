package com.dev.module_ui_composable.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

private val DarkColorScheme = darkColorScheme(
    primary = photoGridSelectedColor,
    onPrimary = Color.White,
    background = customPrimaryBackground,
    onBackground = Color.White,
    surface = customPrimaryBackground,
    onSurface = Color.White
)

/**
 * Material 3 theme with a dark colour scheme; the system's dynamic dark colours are used from
 * API 31 (S) when [dynamicColor] is true.
 */
@Composable
fun JetComposableTheme(
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        dynamicDarkColorScheme(LocalContext.current)
    } else {
        DarkColorScheme
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
