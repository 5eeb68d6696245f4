/*
 * Hosts a Compose screen inside a fragment and turns its callbacks into navigation. initView calls
 * inflateCompose, which places PlayerPage, wrapped in the app theme with dynamic color off, into
 * the layout's ComposeView. Choosing a video starts PlayVideoActivity with its name and path.
 * Choosing a tool sends its index to navigateTool, which asks for permissions through
 * AllowPermissionUseCase and opens the matching screen from the callback it passes there, either
 * directly or by ARouter path.
 */
package com.dev.module_zqc_video.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.alibaba.android.arouter.launcher.ARouter
import com.dev.module_dev_video.R
import com.dev.module_dev_video.databinding.FragmentPlayerBinding
import com.dev.module_ui_composable.theme.JetComposableTheme
import com.dev.module_zqc_video.activity.MoreLocalVideoActivity
import com.dev.module_zqc_video.activity.PlayVideoActivity
import com.dev.module_zqc_video.mvi.ui.PlayerPage
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel

class PlayerFragment : BaseMvvmFragment<FragmentPlayerBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_player
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        inflateCompose()
    }

    private fun inflateCompose() {
        binding.playerComposeView.apply {
            // The composition is released when the lifecycle owner of this view tree is destroyed,
            // not when the view is detached, so state survives a detach and reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JetComposableTheme(dynamicColor = false) {
                    // requireContext runs at click time, not here, and throws if the fragment is
                    // no longer attached by then.
                    PlayerPage(
                        onNavToolClick = { index -> navigateTool(index) },
                        onPlayVideo = { videoName, videoPath ->
                            PlayVideoActivity.start(requireContext(), videoName, videoPath)
                        }
                    )
                }
            }
        }
    }

    private fun navigateTool(index: Int) {
        // An index outside 0 to 5 does nothing, because the when has no else branch.
        when (index) {
            0 -> {
                AllowPermissionUseCase.useGallery(requireActivity(), "媒体库", "请开启权限") {
                    // The screen is opened from inside the permission callback, so it waits on the
                    // gallery request.
                    MoreLocalVideoActivity.start(requireContext(), 1)
                }
            }

            1 -> {
                // The path must match a route registered by the target module, otherwise ARouter
                // has nothing to open.
                AllowPermissionUseCase.useGallery(requireActivity(), "媒体库", "请开启权限") {
                    // 启动图片转视频
                    ARouter.getInstance()
                        .build("/hpPhotoMovie/route/HpPhotoMovieMainActivity")
                        .navigation()
                }
            }

            2 -> {
                AllowPermissionUseCase.useGallery(requireActivity(), "媒体库", "请开启权限") {
                    // 启动视频列表
                    ARouter.getInstance()
                        .build("/hpVideoFormat/route/HpVideoListActivity")
                        .navigation()
                }
            }

            3 -> {
                // 组合权限：读写+相机（按平台自适应）
                val perms = mutableListOf<String>()
                // From API 33 on, media reads need READ_MEDIA_IMAGES instead of the storage pair.
                // For example, API 34 builds [READ_MEDIA_IMAGES, CAMERA], while API 30 builds
                // three entries.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    perms += Manifest.permission.READ_MEDIA_IMAGES
                    perms += Manifest.permission.CAMERA
                } else {
                    perms += Manifest.permission.READ_EXTERNAL_STORAGE
                    perms += Manifest.permission.WRITE_EXTERNAL_STORAGE
                    perms += Manifest.permission.CAMERA
                }

                // The whole list is handed over in one call, so the permissions are requested
                // together under a single dialog title and message.
                AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    requireActivity(),
                    perms,
                    "组合权限",
                    "请开启必要权限"
                ) {
                }
            }

            4 -> {
                AllowPermissionUseCase.useGallery(requireActivity(), "媒体库", "请开启权限") {
                }
            }

            5 -> {
                AllowPermissionUseCase.useGallery(requireActivity(), "媒体库", "请开启权限") {
                }
            }
        }
    }

    private inline fun <reified T : Activity> navigateActivity() {
        startActivity(Intent(requireContext(), T::class.java))
    }
}
