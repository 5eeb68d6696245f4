/*
 * Tap handler for one item that forwards the item to onItemClick only while selection mode is off,
 * so a tap during selection does nothing here.
 */
package com.dev.module_zqc_video.mvi.ui.components

import androidx.compose.runtime.State
import com.dev.module_zqc_video.mvi.model.EncryptMedia

internal class MediaGridItemTapAction(
    private val onItemClick: (EncryptMedia) -> Unit,
    private val mediaItem: EncryptMedia,
    private val inSelectionMode: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!isInSelectionMode(inSelectionMode)) onItemClick(mediaItem)
    }
}
