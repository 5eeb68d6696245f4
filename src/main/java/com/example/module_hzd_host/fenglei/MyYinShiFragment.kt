package com.example.module_hzd_host.fenglei

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.FragmentMyyinshiBinding
import com.example.module_ui_compose.net.model.VideoMakeModel
import com.example.module_ui_compose.widget.ImgTabFragmentPagerAdapter
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment

import kotlinx.coroutines.launch

class MyYinShiFragment : BaseMvvmFragment<FragmentMyyinshiBinding, VideoMakeModel>() {

    var titles: MutableList<String> = mutableListOf()
    val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Lazy, so the child fragment manager is read only after the fragment is attached.
     */
    val adapter by lazy { ImgTabFragmentPagerAdapter(childFragmentManager) }
    override fun initLayout(): Int {
        return R.layout.fragment_myyinshi
    }


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer)
        binding.viewpager.setAdapter(adapter)

        // Tied to the view, so a recreated view does not leave a collector on the old one.
        viewLifecycleOwner.lifecycleScope.launch {
            //这里其实进入第一个页面即可
            viewModel.getVideoMaintype()
            viewModel.dataMainType.collect {
                if (it.isNotEmpty()) {
                    // Only the first main category's sub-types are loaded; the other main
                    // categories are not used here.
                    viewModel.getSpecificVideotype(it[0].category_id)
                    viewModel.dataSpecificType.collect { specialList ->
                        if (specialList.isNotEmpty()) {
                            // Each list replaces the pages of the one before, so none is added twice.
                            titles.clear()
                            fragments.clear()
                            adapter.clear()
                            specialList.forEachIndexed { index, sList ->
                                titles.add(sList.category_name)
                                fragments.add(TabSubFragment(index))
                            }
                            // Titles and fragments are appended in pairs, so the same index picks
                            // a matching title and page.
                            titles.forEachIndexed{ index, s ->
                                adapter.addFrag(fragments[index], s)
                            }
                            // The pager is told of the new pages, and the tabs are bound only after
                            // that. Setting the adapter again would drop the views of the pages that
                            // a recreated screen gets back.
                            adapter.notifyDataSetChanged()
                            binding.tablayout.setViewPager(binding.viewpager)
                        } else {
                            ToastUtils.showShort("数据为空~")
                        }
                    }
                } else {
                    ToastUtils.showShort("数据为空~")
                }
            }

        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the banner load in initView.
        AdUtils.getInstance().destroyBannerAd()
    }

    override fun initBR(): Int {
        return 0
    }
}
