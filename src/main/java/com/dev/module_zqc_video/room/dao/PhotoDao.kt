/*
 * Room data-access interface for EncryptPhoto rows: it inserts rows, reads them filtered by the
 * encrypt column or unfiltered, and deletes them in bulk by uid.
 */
package com.dev.module_zqc_video.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dev.module_zqc_video.room.entity.EncryptPhoto
import kotlinx.coroutines.flow.Flow

@Dao
interface PhotoDao {
    @Insert
    suspend fun insertPhoto(vararg photo: EncryptPhoto)

    @Query("select * from EncryptPhoto where encrypt=:encrypt")
    suspend fun loadPhotosByEncrypt(encrypt: Int): List<EncryptPhoto>

    /**
     * The Flow emits the matching list, then emits again whenever the EncryptPhoto table changes.
     */
    @Query("select * from EncryptPhoto where encrypt=:encrypt")
    fun loadPhotosByEncryptFlow(encrypt: Int): Flow<List<EncryptPhoto>>

    @Query("SELECT * FROM EncryptPhoto")
    suspend fun loadAllPhotos(): List<EncryptPhoto>

    /**
     * Returns how many rows were removed; ids without a row are ignored.
     */
    @Query("DELETE FROM EncryptPhoto WHERE uid in (:ids)")
    suspend fun deletePhotoByIds(ids:List<Int>):Int


}
