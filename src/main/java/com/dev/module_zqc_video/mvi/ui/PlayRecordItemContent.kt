/*
 * Composes one row of a lazy list and skips it when the composer reports that scope and index are
 * unchanged. The row's PlayRecord is read from items at the given index, and both callbacks are
 * handed to PlayRecordItem as they are.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dev.module_zqc_video.room.entity.PlayRecord

/**
 * 懒加载列表的 item 内容：按索引取出播放记录并渲染 PlayRecordItem。
 */
private class PlayRecordItemContent(
    private val items: List<PlayRecord>,
    private val onPlayVideo: (name: String, path: String) -> Unit,
    private val onDeleteRecord: (uid: Int) -> Unit
) {
    @Composable operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        changed: Int
    ) {
        val composer = currentComposer
        sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
        var changed = changed
        // If the caller left the scope bits unset, ask the composer: 4 means changed, 2 means
        // unchanged.
        if (changed and 14 == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // These are the index bits: 32 when the composer sees a new index, 16 when it is the same.
        if (changed and 112 == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs both unchanged marks and a skipping composer: for example, 2 + 16 + 128 =
        // 146 passes the 731 mask test.
        if (changed and 731 == 146) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
        }
        // This throws if index is outside items.
        val playRecord = items[index]
        composer.startReplaceableGroup(389444893)
        PlayRecordItem(
            playRecord,
            onPlayVideo,
            onDeleteRecord,
        )
        // This closes the group opened before PlayRecordItem so that the composer's groups stay
        // balanced.
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
