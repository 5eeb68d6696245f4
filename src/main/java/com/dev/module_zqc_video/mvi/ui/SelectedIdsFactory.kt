/*
 * Produces Compose state that holds a set of selected integer ids, starting empty.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SelectedIdsFactory : () -> MutableState<Set<Int>> {
    /**
     * Each call creates a new holder, so callers never share one selection.
     */
    override fun invoke(): MutableState<Set<Int>> = mutableStateOf(emptySet())
}
