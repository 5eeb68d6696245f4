/*
 * Streams the device's media of one type out of MediaStore as a cold Flow. Nothing is queried
 * until a collector starts, and each collection runs the query again. The type picks the content
 * URI, and a fixed five-column projection is queried in date-added order. Each cursor row becomes
 * one MediaInfo tagged with the requested type.
 */
package com.dev.module_zqc_video.utils

import android.content.Context
import android.provider.MediaStore
import com.dev.module_zqc_video.mvi.model.MediaInfo
import com.dev.module_zqc_video.mvi.model.MediaType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object ScanMediaUtils {

    /**
     * Queries MediaStore for the device's media of [type], newest first, and emits one MediaInfo
     * per row. path is the file path (DATA column); dateAdded and size are the raw column text.
     */
    fun queryLocalMediaFlow(context: Context, type: MediaType): Flow<MediaInfo> = flow {
        // This when has no else branch, so it must cover every MediaType value.
        val uri = when (type) {
            MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            MediaType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.SIZE
        )
        // DATE_ADDED holds seconds since the epoch, so DESC puts the newest rows first.
        val sortOrder = "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        // query may return null; the ?. call then completes the flow with no emissions. use closes
        // the cursor even if emit throws, for example on cancellation.
        context.contentResolver.query(uri, projection, null, null, sortOrder)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            // Each index is looked up once before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException for a missing column, which ends the flow with that error.
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            // moveToNext starts before the first row, so an empty result emits nothing.
            while (cursor.moveToNext()) {
                emit(
                    MediaInfo(
                        uid = cursor.getLong(idColumn),
                        path = cursor.getString(dataColumn),
                        displayName = cursor.getString(nameColumn),
                        dateAdded = cursor.getString(dateColumn),
                        size = cursor.getString(sizeColumn),
                        type = type
                    )
                )
            }
        }
    }
}
