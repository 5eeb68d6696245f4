package com.dev.module_zqc_video.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dev.module_zqc_video.room.entity.PlayRecord
import kotlinx.coroutines.flow.Flow

@Dao
interface PlayRecordDao {

    /**
     * A repeated path replaces the old row (unique index on path), so the replayed video keeps one
     * record, with a new uid and today's date.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(vararg playRecord: PlayRecord)

    @Query("SELECT * FROM PlayRecord ORDER BY playDate DESC")
    fun loadPlayRecordFlow(): Flow<List<PlayRecord>>

    @Query("DELETE FROM PlayRecord WHERE uid = :id")
    suspend fun deletePlayRecordById(id:Int):Int
}
