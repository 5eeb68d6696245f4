/*
 * Turns an index into a grid item span by looking up the item and passing the scope, the index and
 * the item to span.
 */
package com.dev.module_zqc_video.mvi.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class IndexedItemSpan<T>(
    private val span: (LazyGridItemSpanScope, Int, T) -> GridItemSpan,
    private val items: Array<T>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(span: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return this.span(span, index, items[index])
    }
}
