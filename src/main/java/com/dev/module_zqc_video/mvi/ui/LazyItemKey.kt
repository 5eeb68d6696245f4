/*
 * Maps a list index to the key of the item at that index.
 */
package com.dev.module_zqc_video.mvi.ui

private class LazyItemKey<T>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
