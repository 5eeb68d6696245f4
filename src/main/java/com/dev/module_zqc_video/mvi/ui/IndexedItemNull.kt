/*
 * Works as an index-to-content-type function; an out-of-range index still throws because of the
 * element read.
 */
package com.dev.module_zqc_video.mvi.ui

// contentType 恒为 null，只读取一次元素
private class IndexedItemNull(private val items:Array<Any?>) :(Int)->Any?{
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
