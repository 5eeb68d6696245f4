/*
 * Flips the held Boolean state, so two calls in a row restore it.
 */
package com.example.module_hzd_host

import androidx.compose.runtime.MutableState

class TabScreenToggleCheck(private val isCheck: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        isCheck.value = !isCheck.value
    }
}
