/*
 * Turns an index into a key by passing both the index and its item to key.
 */
package com.dev.module_zqc_video.mvi.ui

private class IndexedItemKey<T>(private val key:(Int,T)->Any, private val items:Array<T>):(Int)->Any{
    override fun invoke(index: Int): Any {
        return key.invoke(index,items[index])
    }
}
