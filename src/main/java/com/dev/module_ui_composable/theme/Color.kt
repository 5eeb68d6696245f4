package com.dev.module_ui_composable.theme

import androidx.compose.ui.graphics.Color

/** Dark background of the screens and their bars. */
val customPrimaryBackground = Color(0xFF1C1B22)

/** Tint of the check mark on a selected grid item. */
val photoGridSelectedColor = Color(0xFF4C8DFF)
