/*
 * Binds an index to a click callback, giving a no-argument action that reports that index.
 */
package com.dev.module_zqc_video.mvi.ui

internal class NavToolClickAction(
    private val onNavToolClick: (Int) -> Unit,
    private val index: Int) : () -> Unit {
    override fun invoke() {
        onNavToolClick.invoke(
            index,
        )
    }
}
