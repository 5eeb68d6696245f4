package com.dev.module_zqc_video.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dev.module_zqc_video.room.entity.PlayRecord
import kotlinx.coroutines.flow.Flow

@Dao
interface PlayRecordDao {

    /**
     * A repeated path breaks the unique index and throws, because the default conflict strategy
     * aborts.
     */
    @Insert
    suspend fun insertRecord(vararg playRecord: PlayRecord)

    @Query("SELECT * FROM PlayRecord ORDER BY playDate DESC")
    fun loadPlayRecordFlow(): Flow<List<PlayRecord>>

    @Query("DELETE FROM PlayRecord WHERE uid = :id")
    suspend fun deletePlayRecordById(id:Int):Int
}
