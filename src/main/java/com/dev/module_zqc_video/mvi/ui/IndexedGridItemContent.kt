/*
 * Draws one nav-tool image per lazy-grid cell, using the drawable id stored at that cell's index
 * in items. The composer's changed flags decide whether the cell can be skipped. Otherwise the
 * image fills the cell, scales to its width, and gets a click modifier from
 * NoRippleClickableModifier that reports the cell index to onNavToolClick. Trace events wrap the
 * body only while tracing is active.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

private class IndexedGridItemContent(
    private val items: Array<Any?>,
    private val onNavToolClick: (Int) -> Unit
) {
    @Composable operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        changed: Int
    ) {
        val composer = currentComposer
        sourceInformation(composer, "C560@24648L26:LazyGridDsl.kt#7791vq")
        var changed = changed
        // The same flag check as list items: 4 or 2 for scope changed or unchanged, 0x20 or 0x10
        // for index.
        if (changed and 0xE == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        // The cell is skipped only when scope and index are both unchanged and the composer is
        // skipping: for example, 2 + 16 + 128 = 146 passes the 731 mask test.
        if (changed and 731 == 146) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -911455938,
                changed,
                -1,
                "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:560)"
            )
        }
        // This throws if the element is null or not a Number, or if index is outside items.
        val navToolsId = (items[index] as Number).toInt()
        // This group must be closed by the endReplaceableGroup below so that the composer's groups
        // stay balanced.
        composer.startReplaceableGroup(343551606)
        Image(
            painterResource(navToolsId),
            null,
            Modifier
                .fillMaxSize()
                .composed(
                    factory = { NoRippleClickableModifier(onNavToolClick, index)(this, 0) }
                ),
            Alignment.Center,
            ContentScale.FillWidth,
            1.0f,
            null,
        )
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
