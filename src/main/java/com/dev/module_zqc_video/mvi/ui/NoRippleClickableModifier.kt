/*
 * Builds a clickable modifier with no indication that calls onNavToolClick with the bound index.
 * The interaction source is remembered in its own group, so the same instance is reused across
 * recompositions at this call site.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class NoRippleClickableModifier(
    private val onNavToolClick: (Int) -> Unit,
    private val index: Int
) {
    @Composable operator fun invoke(
        composed: Modifier,
        changed: Int
    ): Modifier {
        val composer = currentComposer
        composer.startReplaceableGroup(277817425)
        if (isTraceInProgress()) {
            traceEventStart(
                277817425,
                changed,
                -1,
                "com.dev.module_ui_composable.components.noRippleClickable.<anonymous> (NoRippleClickable.kt:14)"
            )
        }
        // 记住同一个 MutableInteractionSource，避免每次重组都新建
        composer.startReplaceableGroup(1975698914)
        var interactionSource = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been filled, so a new source is created and
        // stored only on first composition.
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        // Passing null as the indication is what removes the ripple; a new NavToolClickAction is
        // created on every call.
        val modifier = composed then Modifier.clickable(
            interactionSource as MutableInteractionSource,
            null,
            onClick = NavToolClickAction(onNavToolClick, index)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The outer group is closed only after tracing ends, which mirrors the order in which they
        // were started.
        composer.endReplaceableGroup()
        return modifier
    }
}
