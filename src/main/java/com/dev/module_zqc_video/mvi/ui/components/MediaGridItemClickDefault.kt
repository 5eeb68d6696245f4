/*
 * A do-nothing item click handler that ignores the item it receives.
 */
package com.dev.module_zqc_video.mvi.ui.components

import com.dev.module_zqc_video.mvi.model.EncryptMedia

internal object MediaGridItemClickDefault : (EncryptMedia) -> Unit {
    override fun invoke(item: EncryptMedia) {}
}
