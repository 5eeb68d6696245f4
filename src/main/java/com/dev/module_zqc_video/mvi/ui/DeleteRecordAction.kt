/*
 * Adapts a record-delete callback into a no-argument action that passes the bound record's uid
 * when it is invoked.
 */
package com.dev.module_zqc_video.mvi.ui

import com.dev.module_zqc_video.room.entity.PlayRecord

private class DeleteRecordAction(
    private val onDeleteRecord: (uid: Int) -> Unit,
    private val playRecord: PlayRecord
) : () -> Unit {
    override fun invoke() {
        onDeleteRecord.invoke(
            playRecord.uid,
        )
    }
}
