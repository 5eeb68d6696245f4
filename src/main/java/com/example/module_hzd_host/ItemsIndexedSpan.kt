/*
 * Turns a span function that takes index and item into the index-only span callback a lazy grid
 * uses, supplying items[index] from the held list.
 */
package com.example.module_hzd_host

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemsIndexedSpan(private val span: (LazyGridItemSpanScope.(index: Int, item: Any?) -> GridItemSpan), private val items: List<Any?>) :
    Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}
