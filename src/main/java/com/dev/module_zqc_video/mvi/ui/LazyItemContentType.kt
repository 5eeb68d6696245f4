/*
 * Maps a list index to a content type by applying contentType to that item.
 */
package com.dev.module_zqc_video.mvi.ui

private class LazyItemContentType<T>(private val contentType: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
