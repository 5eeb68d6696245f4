/*
 * Hosts a Compose video page inside the fragment's layout and wires it to a fragment-scoped
 * MediaViewModel. The page gets two callbacks: one that starts adding videos and one that opens
 * PlayVideoActivity with a video's name and path. Adding runs a nested chain: a MemberUtils check,
 * then a gallery permission request, then a video-only picker whose selection goes to the view
 * model.
 */
package com.dev.module_zqc_video.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.dev.module_dev_video.databinding.FragmentVideoBinding
import com.dev.module_ui_composable.theme.JetComposableTheme
import com.dev.module_zqc_video.activity.PlayVideoActivity
import com.dev.module_zqc_video.mvi.ui.VideoPage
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

class VideoFragment : BaseMvvmFragment<FragmentVideoBinding, BaseViewModel>() {
    override fun initLayout(): Int = com.dev.module_dev_video.R.layout.fragment_video
    override fun initBR(): Int = 0
    /**
     * The view model is scoped to this fragment, so one instance survives configuration changes
     * and is reused across recompositions of VideoPage.
     */
    private val mediaViewModel: MediaViewModel by viewModels()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        inflateCompose()
    }

    private fun inflateCompose() {
        binding.videoComposeView.apply {
            // The composition is disposed when the fragment's view lifecycle ends, not when the
            // fragment itself is destroyed, so a recreated view builds fresh content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JetComposableTheme(dynamicColor = false) {
                    VideoPage(mediaViewModel, ::addVideos) { name, path ->
                        //跳转视频播放页面
                        PlayVideoActivity.start(requireContext(), name, path)
                    }
                }
            }
        }
    }

    private fun addVideos() {
        MemberUtils.checkFuncEnableV2(requireActivity(), "funcName") {
            AllowPermissionUseCase.useGallery(
                requireActivity(),
                title = "相册权限",
                tip = "请开启权限"
            ) {
                // The picker shows videos only, hides the camera entry and requires between 1 and
                // 20 selections.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofVideo())
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(20)
                    .setMinSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            mediaViewModel.insertVideos(result, 0)
                        }

                        // Cancelling the picker leaves the view model unchanged.
                        override fun onCancel() {
                        }
                    })
            }
        }
    }
}
