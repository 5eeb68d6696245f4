/*
 * Builds the top video-making screen: three tab images open other screens, and a child browser
 * fragment fills the container. The first two tabs act only inside the callback of a membership
 * check, while the third opens its screen at once. The child fragment is added only when the
 * container holds none yet.
 */
package com.example.module_hzd_host

import android.os.Bundle
import android.view.View

import com.dev.module_zqc_video.activity.MoreLocalVideoActivity
import com.example.module_hzd_host.databinding.FragmentMchomeBinding
import com.example.module_hzd_host.fenglei.MyYinShiFragment
import com.example.module_hzd_host.hotspeak.FavoriteMainActivity
import com.example.module_hzd_host.hp.HpVideoNetworkActivity
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel

/**
 * 视频制作一级主界面
 */
class MyMCHomeFragment : BaseMvvmFragment<FragmentMchomeBinding, BaseViewModel>() {


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.run {

            ivTab1.setOnClickListener {
                // Both the first and second tabs pass the same key, "moduleUserFunc1Activity", to
                // this check.
                MemberUtils.checkFuncEnableV2(requireActivity(),"moduleUserFunc1Activity", {
                    navigateTo(HpVideoNetworkActivity::class.java)
                })

            }
            ivTab2.setOnClickListener {

                MemberUtils.checkFuncEnableV2(requireActivity(),"moduleUserFunc1Activity", {
                    // The gallery permission is asked for only after the membership check passes,
                    // and the local video list opens with 1 only once that permission is granted.
                    AllowPermissionUseCase.useGallery(requireActivity(), "媒体库", "请开启权限", onSuc = {
                        MoreLocalVideoActivity.start(requireContext(),1)
                    })
                })
            }
            ivTab3.setOnClickListener {
                navigateTo(FavoriteMainActivity::class.java)
            }
        }

        // A recreated screen gets its browser back from the fragment manager.
        if (childFragmentManager.findFragmentById(R.id.flContainer) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.flContainer, MyYinShiFragment())
                .commit()
        }

    }

    override fun initLayout(): Int {
        return  R.layout.fragment_mchome
    }
    override fun initBR(): Int {
        return 0
    }
}
