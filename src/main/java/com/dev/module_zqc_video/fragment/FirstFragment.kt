/*
 * Hosts a Compose page inside a view-binding layout and shares one MediaViewModel with it. When
 * the view is created, the page is set up first, and then the current media-read permission result
 * is pushed into the view model. Callbacks from the page either open other activities or launch an
 * image picker, whose selections go to the same view model.
 */
package com.dev.module_zqc_video.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.dev.module_dev_video.R
import com.dev.module_dev_video.databinding.FragmentFirstBinding
import com.dev.module_ui_composable.theme.JetComposableTheme
import com.dev.module_zqc_video.activity.DisplayImageActivity
import com.dev.module_zqc_video.activity.MoreLocalVideoActivity
import com.dev.module_zqc_video.activity.PhotoAlbumActivity
import com.dev.module_zqc_video.activity.VideoAlbumsActivity
import com.dev.module_zqc_video.mvi.ui.FirstPage
import com.dev.module_zqc_video.mvi.vm.MediaViewModel
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class FirstFragment : BaseMvvmFragment<FragmentFirstBinding, BaseViewModel>() {
    /**
     * viewModels() scopes this instance to the fragment, and the same object is handed to
     * FirstPage, so the permission status and inserted photos set here are what the page observes.
     */
    private val mediaViewModel: MediaViewModel by viewModels()

    override fun initLayout(): Int = R.layout.fragment_first

    override fun initBR(): Int = 0

    /**
     * Permissions are only checked here, never requested, and the check runs again each time the
     * fragment's view is recreated.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 初始化 Compose 内容
        inflateCompose()
        // 检查权限
        checkSelfPermission()
    }

    private fun inflateCompose() {
        binding.firstComposeView.run {
            // Disposing when the view tree's lifecycle is destroyed ties the composition to the
            // fragment view rather than to window attachment, so it is released when the view is
            // destroyed, for example on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                JetComposableTheme {  // 应用 Compose 主题
                    FirstPage(
                        mediaViewModel = mediaViewModel,
                        fragmentActivity = requireActivity(),
                        onSeeMore = { MoreLocalVideoActivity.start(requireContext()) },
                        onPhotoAlbum = { navigateActivity<PhotoAlbumActivity>() },
                        onVideoAlbum = { navigateActivity<VideoAlbumsActivity>() },
                        onAddPhoto = { addPhotos() },
                        onDisplayImage = { name, path -> DisplayImageActivity.start(requireContext(), name, path) },
                    )
                }
            }
        }
    }

    /**
     * On API 33 and above, the image and video permissions are checked; below that, the external
     * storage permissions are checked instead. all() requires every entry in the chosen list, so a
     * single denied permission reports false.
     */
    private fun checkSelfPermission() {
        // 检查权限
        val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        val allPermissionsGranted = requiredPermissions.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }
        // 更新 ViewModel 权限状态
        mediaViewModel.updatePermissionsStatus(allPermissionsGranted)
    }

    private fun addPhotos() {
        val funcName = "funcName"
        // The picker is only opened from the innermost lambda, so it runs only when
        // checkFuncEnableV2 and then useGallery invoke their blocks.
        MemberUtils.checkFuncEnableV2(requireActivity(), funcName) {
            AllowPermissionUseCase.useGallery(
                requireActivity(),
                "相册权限",
                "请开启权限",
                {
                    // Images only, with no camera tile, between 1 and 50 selections, and
                    // thumbnails loaded through Glide.
                    PictureSelector.create(requireContext())
                        .openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(false)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(50) // 最多选择 50 张
                        .setMinSelectNum(1) // 最少选择 1 张
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // The whole selection is passed in one call with 0 as the second
                                // argument. Cancelling does nothing, so the view model is left
                                // untouched.
                                mediaViewModel.insertPhotos(result, 0)
                            }

                            override fun onCancel() {
                            }
                        })
                }
            )
        }
    }

    /**
     * reified makes T::class.java available at runtime. The activity is launched with no extras,
     * unlike the start helpers used above.
     */
    private inline fun <reified T : Activity> navigateActivity() {
        val intent = Intent(requireContext(), T::class.java)
        startActivity(intent)
    }
}
