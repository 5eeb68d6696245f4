/*
 * Loads types for the first resource's category through the fragment's view model and feeds them
 * to SpecificBeanCollector, while an empty list only shows a toast.
 */
package com.example.module_hzd_host.fenglei

import com.blankj.utilcode.util.ToastUtils
import com.example.module_ui_compose.net.data.AllResourceBean

import kotlinx.coroutines.flow.FlowCollector

class AllResourceCollector(private val fragment: TabSubFragment) : FlowCollector<List<AllResourceBean>> {
    override suspend fun emit(value: List<AllResourceBean>) {
        if (value.isNotEmpty()) {
            fragment.viewModel.getSpecificVideotype(value[0].category_id)
            // Collecting inside emit keeps this emit suspended for as long as that flow runs.
            fragment.viewModel.dataSpecificType
                .collect(SpecificBeanCollector(fragment))
        }else {
            ToastUtils.showShort("数据为空~")
        }
    }
}
