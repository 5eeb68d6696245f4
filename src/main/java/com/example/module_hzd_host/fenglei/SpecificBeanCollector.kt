/*
 * Picks the type at the fragment's mType position, loads its subtypes through the view model and
 * collects them with SpecificSubtypeCollector, while empty input only shows a toast.
 */
package com.example.module_hzd_host.fenglei

import com.blankj.utilcode.util.ToastUtils
import com.example.module_ui_compose.net.data.SpecificBean

import kotlinx.coroutines.flow.FlowCollector

class SpecificBeanCollector(private val fragment: TabSubFragment) :
    FlowCollector<List<SpecificBean>> {
    override suspend fun emit(value: List<SpecificBean>) {
        if (value.isEmpty()) {
            ToastUtils.showShort("数据为空~")
            return
        }
        // mType must be a valid index into value, or this lookup throws.
        fragment.viewModel.getSpecificVideoSubtype(value[fragment.mType].category_id)
        // A StateFlow never completes, so this collection does not return
        fragment.viewModel.dataSpecificSubType.collect(SpecificSubtypeCollector(fragment))
    }
}
