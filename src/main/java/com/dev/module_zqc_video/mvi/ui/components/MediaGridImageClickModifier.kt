/*
 * Builds a modifier that appends a ripple-free click handler to an existing modifier chain, so a
 * tap calls the add-media callback through MediaGridImageClickAction.
 */
package com.dev.module_zqc_video.mvi.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Click handling without a ripple indication.
class MediaGridImageClickModifier(
    private val onAddMedia: () -> Unit,
) {
    @Composable
    operator fun invoke(thisComposed: Modifier): Modifier {
        // remember keeps one interaction source for this call site across recompositions rather
        // than creating a new one on each pass.
        val interactionSource = remember { MutableInteractionSource() }
        return thisComposed.then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = MediaGridImageClickAction(onAddMedia),
            )
        )
    }
}
