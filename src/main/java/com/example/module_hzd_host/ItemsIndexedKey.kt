/*
 * Turns a key function that takes both index and item into an index-only one, by looking up
 * items[index].
 */
package com.example.module_hzd_host

class ItemsIndexedKey(private val key: ((index: Int, item: Any?) -> Any), private val items: List<Any?>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
