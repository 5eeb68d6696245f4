/*
 * Play records are read, added and deleted through a Room DAO taken from the shared database,
 * which is opened on first use. insertPlayRecord works on the IO dispatcher: it reads the file's
 * duration, formats it as minutes and seconds, and stores a record stamped with today's date.
 * loadAllPlayRecord hands the DAO's flow straight to observers. deletePlayRecord removes a record
 * by id and then shows a toast.
 */
package com.dev.module_zqc_video.mvi.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dev.module_ui_composable.utils.ToastUtils
import com.dev.module_zqc_video.mvi.model.MediaInfo
import com.dev.module_zqc_video.room.MediaManageDatabase
import com.dev.module_zqc_video.room.dao.PlayRecordDao
import com.dev.module_zqc_video.room.entity.PlayRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import java.util.Locale

class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The lazy delegate means the database is built on the first call that needs this DAO, not
     * when the view model is created.
     */
    private val playRecordDao: PlayRecordDao by lazy {
        MediaManageDatabase.getDatabase(application).playRecordDao()
    }

    fun loadAllPlayRecord(): Flow<List<PlayRecord>> = playRecordDao.loadPlayRecordFlow()

    fun insertPlayRecord(media: MediaInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val duration = getVideoDuration(media.path)
            // getVideoDuration returns 0 both when the file cannot be read and when it has no
            // duration, so this one check skips both cases.
            if (duration > 0) {  // 只有时长大于0才执行插入
                val formattedDuration = formatDuration(duration)
                playRecordDao.insertRecord(
                    PlayRecord(
                        path = media.path,
                        name = media.displayName,
                        duration = formattedDuration,
                        size = media.size,
                        playDate = LocalDate.now()
                    )
                )
            } else {
                Log.e("InsertPlayRecord", "视频时长为0，不插入播放记录")
            }
        }
    }

    fun deletePlayRecord(uid: Int) {
        // The toast runs only after the delete call returns, because both steps are in the same
        // coroutine.
        viewModelScope.launch {
            playRecordDao.deletePlayRecordById(uid)
            ToastUtils.showShortToast(getApplication<Application>(), "删除成功")
        }
    }

    /**
     * 获取视频文件的时长（以毫秒为单位）
     *
     * @param filePath 视频文件的路径
     * @return 视频时长（毫秒），若视频时长无法获取，则返回0
     */
    private fun getVideoDuration(filePath: String): Long {
        val retriever = android.media.MediaMetadataRetriever()
        return try {
            retriever.setDataSource(filePath)  // 设置视频文件路径
            val durationStr = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)
            // If the duration key is missing or not numeric, the result is 0.
            durationStr?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            Log.e("VideoDuration", "视频读取错误", e)
            0L
        } finally {
            // The finally block releases the retriever on both success and exception.
            retriever.release()
        }
    }

    /**
     * 将视频时长（毫秒）格式化为 "mm:ss" 格式
     *
     * @param durationMs 视频时长（毫秒）
     * @return 格式化后的时长字符串，如 "02:30"
     */
    private fun formatDuration(durationMs: Long): String {
        if (durationMs <= 0) return "00:00"
        // For example, 150500 ms gives 150 s, so 2 minutes and 30 seconds, shown as "02:30".
        // Minutes are not capped at 59, so 3725000 ms shows as "62:05".
        val totalSeconds = durationMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
    }
}
