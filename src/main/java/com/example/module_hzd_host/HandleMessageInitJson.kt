/*
 * Passes the held JSON string to the fragment view model's initJson.
 */
package com.example.module_hzd_host

class HandleMessageInitJson(private val fragment: MyYingShiFragment, private val json: String) {
    suspend operator fun invoke() {
        fragment.viewModel.initJson(json)
    }
}
