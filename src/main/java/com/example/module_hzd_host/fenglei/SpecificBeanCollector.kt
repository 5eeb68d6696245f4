package com.example.module_hzd_host.fenglei

import com.blankj.utilcode.util.ToastUtils
import com.example.module_ui_compose.net.data.SpecificBean
import com.example.module_ui_compose.net.model.VideoMakeModel

import kotlinx.coroutines.flow.FlowCollector

class SpecificBeanCollector(private val fragment: TabSubFragment) :
    FlowCollector<List<SpecificBean>> {
    override suspend fun emit(value: List<SpecificBean>) {
        // An empty list only shows a toast, and no subtype request is made.
        if (value.isEmpty()) {
            ToastUtils.showShort("数据为空~")
            return
        }
        (fragment.viewModel as VideoMakeModel).getSpecificVideoSubtype(value[fragment.mType].category_id)
        val dataSpecificSubType = (fragment.viewModel as VideoMakeModel).dataSpecificSubType
        // A StateFlow never completes, so this collection does not return
        dataSpecificSubType.collect(SpecificSubtypeCollector(fragment))
    }
}
