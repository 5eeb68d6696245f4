/*
 * Room database that holds the encrypted video, encrypted photo and play record tables, and stores
 * date values through LocalDateTimeConverter. The companion builds a single instance and caches
 * it, so every caller shares one connection pool named db_media_manage.
 */
package com.dev.module_zqc_video.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dev.module_zqc_video.room.converter.LocalDateTimeConverter
import com.dev.module_zqc_video.room.dao.PhotoDao
import com.dev.module_zqc_video.room.dao.PlayRecordDao
import com.dev.module_zqc_video.room.dao.VideoDao
import com.dev.module_zqc_video.room.entity.EncryptPhoto
import com.dev.module_zqc_video.room.entity.PlayRecord
import com.dev.module_zqc_video.room.entity.EncryptVideo

@Database(
    entities = [EncryptVideo::class, EncryptPhoto::class, PlayRecord::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(LocalDateTimeConverter::class)
abstract class MediaManageDatabase : RoomDatabase() {

    abstract fun videoDao(): VideoDao

    abstract fun photoDao(): PhotoDao

    abstract fun playRecordDao(): PlayRecordDao

    companion object {
        /**
         * This caches the one database; it is null until the first getDatabase call.
         */
        private var instance: MediaManageDatabase? = null

        /**
         * Synchronized, so concurrent first callers cannot each build a separate database.
         */
        @Synchronized
        fun getDatabase(context: Context): MediaManageDatabase {
            return instance ?: run {
                // The application context is used so the database does not keep an activity alive.
                val appContext = context.applicationContext
                val database = Room.databaseBuilder(
                    appContext,
                    MediaManageDatabase::class.java,
                    "db_media_manage"
                ).build()
                instance = database
                database
            }
        }
    }
}
