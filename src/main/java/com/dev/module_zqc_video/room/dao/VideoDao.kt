/*
 * Room data-access interface for EncryptVideo rows, with the same queries as the photo one plus an
 * unfiltered Flow of all videos.
 */
package com.dev.module_zqc_video.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dev.module_zqc_video.room.entity.EncryptVideo
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoDao {
    /**
     * Rows with uid 0 get a generated key; no conflict strategy is set, so an existing uid aborts
     * the insert.
     */
    @Insert
    suspend fun insertVideo(vararg encryptVideo: EncryptVideo)

    @Query("select * from EncryptVideo where encrypt=:encrypt")
    suspend fun loadVideosByEncrypt(encrypt: Int): List<EncryptVideo>

    @Query("select * from EncryptVideo where encrypt=:encrypt")
    fun loadVideosByEncryptFlow(encrypt: Int): Flow<List<EncryptVideo>>

    @Query("SELECT * FROM EncryptVideo")
    suspend fun loadAllVideos(): List<EncryptVideo>

    @Query("SELECT * FROM EncryptVideo")
    fun loadAllVideosFlow(): Flow<List<EncryptVideo>>

    /**
     * Returns the count of deleted rows, zero if no uid matches.
     */
    @Query("DELETE FROM EncryptVideo WHERE uid IN (:ids)")
    suspend fun deleteVideoByIds(ids: List<Int>): Int
}
