/*
 * Two Material 3 top bars that take their colours from the caller. MyTopBar puts a back arrow in
 * the navigation slot and routes its tap to the caller's lambda. MyNoNavIconTopBar centres the
 * title and leaves that slot empty. Each passes its colour parameters straight into the matching
 * TopAppBarDefaults colour set.
 */
package com.dev.module_ui_composable.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Top bar with a title and a back arrow that calls [onNavigationPress].
 */
@Composable
fun MyTopBar(
    title: String,
    titleColor: Color,
    navigationIconColor: Color,
    backgroundColor: Color,
    onNavigationPress: () -> Unit
) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onNavigationPress) {
                // contentDescription is the label accessibility services announce for the arrow.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = backgroundColor,
            titleContentColor = titleColor,
            navigationIconContentColor = navigationIconColor
        )
    )
}

/**
 * Top bar with a centred title and no navigation icon.
 */
@Composable
fun MyNoNavIconTopBar(title: String, titleColor: Color, bgColor: Color) {
    // centerAlignedTopAppBarColors is the colour set built for CenterAlignedTopAppBar; with no
    // navigation icon, there is no icon colour to pass.
    CenterAlignedTopAppBar(
        title = { Text(text = title) },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = bgColor,
            titleContentColor = titleColor
        )
    )
}
