package com.example.module_hzd_host.fenglei

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.FragmentTabBinding
import com.example.module_ui_compose.net.model.VideoMakeModel
import com.torvato.lib_base.fragment.BaseMvvmFragment

import kotlinx.coroutines.launch

/**
 * One page of MyYinShiFragment: the videos of the sub-category at [index].
 */
class TabSubFragment() : BaseMvvmFragment<FragmentTabBinding, VideoMakeModel>() {

    /**
     * Kept in the arguments, so a page that the fragment manager makes again after a restart
     * (it calls the constructor without arguments) keeps its index.
     */
    constructor(index: Int) : this() {
        arguments = Bundle().apply { putInt("index", index) }
    }

    /**
     * Index of this page's sub-category, also handed to the details screen as "type".
     */
    val mType: Int
        get() = requireArguments().getInt("index")

    /**
     * The list that SpecificSubtypeCollector fills.
     */
    val rvList: RecyclerView
        get() = binding.rvList

    override fun initLayout(): Int {
        return R.layout.fragment_tab
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = GridLayoutManager(mContext, 2)
        // Tied to the view: the pager destroys the view of a page it moves away from, and the
        // next view starts its own collector.
        viewLifecycleOwner.lifecycleScope.launch {
            // The request runs in the model's scope; collecting starts before its answer comes.
            viewModel.getVideoMaintype()
            viewModel.dataMainType.collect(AllResourceCollector(this@TabSubFragment))
        }
    }

    override fun initBR(): Int {
        return 0
    }
}
