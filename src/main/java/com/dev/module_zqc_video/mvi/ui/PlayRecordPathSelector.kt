/*
 * Reads a play record's path, typed as Any to fit a (PlayRecord) -> Any slot.
 */
package com.dev.module_zqc_video.mvi.ui

import com.dev.module_zqc_video.room.entity.PlayRecord

private object PlayRecordPathSelector : (PlayRecord) -> Any {
    override fun invoke(playRecord: PlayRecord): Any {
        return playRecord.path
    }
}
