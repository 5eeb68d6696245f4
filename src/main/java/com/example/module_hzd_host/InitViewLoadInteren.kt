/*
 * Wrapper that runs the fragment's suspending getInteren when invoked.
 */
package com.example.module_hzd_host

class InitViewLoadInteren(private val fragment: MyYingShiFragment) {

    suspend operator fun invoke() {
        fragment.getInteren()
    }


}
