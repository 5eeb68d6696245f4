/*
 * Holds state for media screens and reads and writes photo and video rows in Room, filtered by an
 * encrypt value. loadLocalMedia scans the device and publishes the result in mediaInfo. The insert
 * methods turn picker LocalMedia items into entities stamped with the current time, and write them
 * on the IO dispatcher. The delete methods skip an empty selection and show a toast in both cases.
 * checkEncryptionSettings looks up two password keys in MMKV and publishes whether each one is
 * non-empty.
 */
package com.dev.module_zqc_video.mvi.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dev.module_ui_composable.utils.ToastUtils
import com.dev.module_zqc_video.mvi.model.ENCRYPT_PHOTO_PWD
import com.dev.module_zqc_video.mvi.model.ENCRYPT_VIDEO_PWD
import com.dev.module_zqc_video.mvi.model.MediaInfo
import com.dev.module_zqc_video.mvi.model.MediaType
import com.dev.module_zqc_video.room.MediaManageDatabase
import com.dev.module_zqc_video.room.entity.EncryptPhoto
import com.dev.module_zqc_video.room.entity.EncryptVideo
import com.dev.module_zqc_video.utils.ScanMediaUtils
import com.torvato.lib_base.utils.MmkvUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

class MediaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The database and DAOs are only obtained on first use. A flow-loading method called from the
     * main thread therefore triggers that lookup there.
     */
    private val photoDao by lazy { MediaManageDatabase.getDatabase(application).photoDao() }
    private val videoDao by lazy { MediaManageDatabase.getDatabase(application).videoDao() }

    private val _mediaInfo = MutableStateFlow<List<MediaInfo>>(emptyList())
    val mediaInfo: StateFlow<List<MediaInfo>> = _mediaInfo.asStateFlow()

    private val _allPermissionsGranted = MutableStateFlow(false)
    val allPermissionsGranted = _allPermissionsGranted.asStateFlow()

    /**
     * first is whether a photo password is set, second whether a video password is set. Both stay
     * false until checkEncryptionSettings runs.
     */
    private val _encryptionSettings = MutableStateFlow(Pair(false, false))
    val encryptionSettings: StateFlow<Pair<Boolean, Boolean>> = _encryptionSettings.asStateFlow()

    fun loadLocalMedia(context: Context, mediaType: MediaType) {
        viewModelScope.launch(Dispatchers.IO) {
            // toList waits for the whole scan flow to finish, so observers get one complete list
            // rather than partial results. Each call replaces the previous list entirely.
            ScanMediaUtils.queryLocalMediaFlow(context, mediaType).toList()
                .let { _mediaInfo.emit(it) }
        }
    }

    fun updatePermissionsStatus(status: Boolean) {
        _allPermissionsGranted.value = status
    }

    /* -------------------------------------- 照片管理 ------------------------------------ */
    /**
     * 加载所有照片
     */
    fun loadAllPhotoFlow(encrypt: Int): Flow<List<EncryptPhoto>> {
        return photoDao.loadPhotosByEncryptFlow(encrypt)
    }

    /**
     * 保存照片
     */
    fun insertPhotos(photoPaths: ArrayList<LocalMedia>, encrypt: Int) {
        // Each item gets its own LocalDateTime.now() call, so items in one batch can carry
        // slightly different timestamps. The mapping runs on the caller's thread, before the
        // coroutine starts.
        val photos: List<EncryptPhoto> = photoPaths.map {
            EncryptPhoto(
                0,
                it.fileName,
                it.path,
                encrypt,
                LocalDateTime.now()
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            photoDao.insertPhoto(*photos.toTypedArray())
        }
    }

    /**
     * 删除照片
     */
    fun deletePhotos(selectedIds: List<Int>) {
        // This runs on viewModelScope's default dispatcher, not IO, which lets the toasts be shown
        // directly from here.
        viewModelScope.launch {
            if (selectedIds.isEmpty()) {
                ToastUtils.showShortToast(getApplication(), "未选中删除项")
                return@launch
            }
            photoDao.deletePhotoByIds(selectedIds)
            // This toast appears only after deletePhotoByIds has returned.
            ToastUtils.showShortToast(getApplication(), "删除成功")
        }
    }

    /* -------------------------------------- 视频管理 ------------------------------------ */
    /**
     * 加载所有视频
     */
    fun loadAllVideosFlow(encrypt: Int): Flow<List<EncryptVideo>> {
        return videoDao.loadVideosByEncryptFlow(encrypt)
    }

    /**
     * 保存视频
     */
    fun insertVideos(videoPaths: ArrayList<LocalMedia>, encrypt: Int) {
        // Videos store realPath, whereas photos store path.
        val videos = videoPaths.map {
            EncryptVideo(
                0,
                it.fileName,
                it.realPath,
                encrypt,
                LocalDateTime.now()
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            videoDao.insertVideo(*videos.toTypedArray())
        }
    }

    /**
     * 删除视频
     */
    fun deleteVideos(selectedIds: List<Int>) {
        viewModelScope.launch {
            if (selectedIds.isEmpty()) {
                ToastUtils.showShortToast(getApplication(), "未选中删除项")
                return@launch
            }
            videoDao.deleteVideoByIds(selectedIds)
            ToastUtils.showShortToast(getApplication(), "删除成功")
        }
    }

    fun checkEncryptionSettings() {
        // Both keys are read synchronously on the caller's thread. Only after both reads is the
        // pair published, in one assignment.
        checkIfPasswordIsSet(ENCRYPT_PHOTO_PWD).let { photoPwd ->
            checkIfPasswordIsSet(ENCRYPT_VIDEO_PWD).let { videoPwd ->
                _encryptionSettings.value = Pair(photoPwd, videoPwd)
            }
        }
    }

    private fun checkIfPasswordIsSet(passwordKey: String): Boolean {
        // The stored value defaults to an empty string. A null or empty result both count as no
        // password set.
        val value: CharSequence? = MmkvUtils.get(passwordKey, "") as CharSequence?
        return !value.isNullOrEmpty()
    }


}
