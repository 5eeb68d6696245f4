package com.dev.module_zqc_video.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.LocalDate

/**
 * At most one record per path; inserting the same path again replaces the row.
 */
@Entity(indices = [Index(value = ["path"], unique = true)])
data class PlayRecord(
    @PrimaryKey(autoGenerate = true) val uid: Int = 0,
    @ColumnInfo val path: String,
    @ColumnInfo val name: String,
    @ColumnInfo val duration: String,
    @ColumnInfo val size: String,
    @ColumnInfo val playDate: LocalDate
)
