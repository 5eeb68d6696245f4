/*
 * Room entity with the same fields as EncryptPhoto, kept in its own EncryptVideo table; a default
 * uid of 0 lets Room generate the key.
 */
package com.dev.module_zqc_video.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dev.module_zqc_video.mvi.model.EncryptMedia
import org.threeten.bp.LocalDateTime

@Entity
data class EncryptVideo (
    @PrimaryKey(autoGenerate = true) override val uid: Int = 0,
    @ColumnInfo override val mediaName: String,
    @ColumnInfo override val mediaPath: String,
    @ColumnInfo override val encrypt: Int,
    @ColumnInfo override val createDateTime: LocalDateTime
):EncryptMedia
