/*
 * Room entity for one video's name, path, encrypt value and creation time; uid defaults to 0 so
 * Room generates the key on insert.
 */
package com.dev.module_zqc_video.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dev.module_zqc_video.mvi.model.EncryptMedia
import org.threeten.bp.LocalDateTime

@Entity
data class EncryptPhoto(
    @PrimaryKey(autoGenerate = true) override val uid: Int = 0,
    @ColumnInfo override val mediaName: String,
    @ColumnInfo override val mediaPath: String,
    @ColumnInfo override val encrypt: Int,
    @ColumnInfo override val createDateTime: LocalDateTime
) : EncryptMedia
