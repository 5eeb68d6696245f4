/*
 * Hosts the Compose photo album screen and wires its callbacks: back finishes the activity, adding
 * photos runs a gated image picker, and tapping a photo opens DisplayImageActivity with that
 * photo's name and path. Picked images are handed to insertPhotos on the same MediaViewModel
 * instance that the screen is given.
 */
package com.dev.module_zqc_video.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dev.module_ui_composable.theme.JetComposableTheme
import com.dev.module_zqc_video.mvi.ui.PhotoAlbumsScreen
import com.dev.module_zqc_video.mvi.vm.MediaViewModel
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PhotoAlbumActivity : AppCompatActivity() {
    /**
     * Scoped to this activity by viewModels, so the instance survives configuration changes and is
     * the one passed to PhotoAlbumsScreen.
     */
    private val mediaViewModel by viewModels<MediaViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            JetComposableTheme {
                PhotoAlbumsScreen(
                    mediaViewModel = mediaViewModel,
                    onBackPress = { finish() },
                    onAddPhoto = { addPhotos() },
                    onDisplayImage = { photoName, photoPath -> navigateActivity(photoName, photoPath) }
                )
            }
        }
    }

    private fun addPhotos() {
        // The picker is nested inside the feature check and then the gallery permission request,
        // so it is reached only through their callbacks.
        MemberUtils.checkFuncEnableV2(this, "funcName") {
            AllowPermissionUseCase.useGallery(this, "相册权限", "请开启权限") {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(50)
                    .setMinSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // The selected media list goes to insertPhotos along with a second
                            // argument of 1, which insertPhotos interprets.
                            mediaViewModel.insertPhotos(result, 1)
                        }

                        // Cancelling the picker inserts nothing.
                        override fun onCancel() {
                        }
                    })
            }
        }
    }


    private fun navigateActivity(photoName: String, photoPath: String) {
        DisplayImageActivity.start(this, photoName, photoPath)
    }
}
