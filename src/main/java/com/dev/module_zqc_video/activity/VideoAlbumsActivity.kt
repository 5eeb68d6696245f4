/*
 * Hosts a Compose screen that lists album videos from a shared MediaViewModel and lets the user
 * add local videos or open one for playback. The screen's back callback finishes the activity. Its
 * add callback goes through a feature check, then a gallery permission request, then a video-only
 * picker, and the picked items are handed to the view model. Tapping a listed item passes its name
 * and path to PlayVideoActivity.
 */
package com.dev.module_zqc_video.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dev.module_ui_composable.theme.JetComposableTheme
import com.dev.module_zqc_video.mvi.ui.VideoAlbumsScreen
import com.dev.module_zqc_video.mvi.vm.MediaViewModel
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 主要作用:
 * - 本地视频选择和播放
 */
class VideoAlbumsActivity : AppCompatActivity() {

    /**
     * Activity-scoped view model, so it outlives configuration changes; the screen reads from it
     * and the picker result writes into it.
     */
    private val mediaViewModel by viewModels<MediaViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            JetComposableTheme {
                VideoAlbumsScreen(
                    mediaViewModel = mediaViewModel,
                    onBackPress = this::finish,
                    onAddVideos = this::addVideos
                ) {
                    // Trailing lambda of VideoAlbumsScreen, called with the tapped item.
                    navigatePlayVideoActivity(
                        it.mediaName,
                        it.mediaPath
                    )
                }
            }
        }
    }

    private fun addVideos() {
        // The picker is built inside the permission callback, which is itself inside the
        // feature-check callback, so nothing opens unless both callbacks run.
        MemberUtils.checkFuncEnableV2(this, "funcName")
        {
            AllowPermissionUseCase.useGallery(
                this,
                "相册权限",
                "请开启权限"
            ) {
                // Video-only gallery with no camera entry, allowing between 1 and 10 selections.
                PictureSelector.create(this@VideoAlbumsActivity)
                    .openGallery(SelectMimeType.ofVideo())
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(10)
                    .setMinSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            // Hands the whole selected list to the view model in one call.
                            mediaViewModel.insertVideos(result, 1)
                        }

                        // Cancelling leaves the list unchanged.
                        override fun onCancel() {

                        }
                    })

            }
        }
    }

    private fun navigatePlayVideoActivity(videoName: String, videoPath: String) {
        PlayVideoActivity.start(this, videoName, videoPath)
    }

}
