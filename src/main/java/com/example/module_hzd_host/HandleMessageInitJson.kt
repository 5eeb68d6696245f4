package com.example.module_hzd_host

import com.example.module_hzd_host.model.HaoBoModel

class HandleMessageInitJson(private val fragment: MyYingShiFragment, private val json: String) {
    /**
     * The cast throws ClassCastException when the fragment's viewModel is not a HaoBoModel.
     */
    suspend operator fun invoke() {
        (fragment.viewModel as HaoBoModel).initJson(json)
    }
}
