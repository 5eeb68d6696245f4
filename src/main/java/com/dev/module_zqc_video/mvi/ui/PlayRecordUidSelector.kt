/*
 * A stateless singleton that returns the uid, boxed as Any to fit a (PlayRecord) -> Any slot.
 */
package com.dev.module_zqc_video.mvi.ui

import com.dev.module_zqc_video.room.entity.PlayRecord

/**
 * 播放记录列表的 item key：使用记录的 uid。
 */
private object PlayRecordUidSelector : (PlayRecord) -> Any {
    override fun invoke(playRecord: PlayRecord): Any {
        return playRecord.uid
    }
}
