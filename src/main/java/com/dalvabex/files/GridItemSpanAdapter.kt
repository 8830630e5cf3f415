/*
 * Adapts a per-item span function to the index-based span lambda that a lazy grid expects. It
 * looks up items[index] and passes the span scope through unchanged.
 */
package com.dalvabex.files

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class GridItemSpanAdapter(private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan, private val items: List<Any?>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(spanScope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(spanScope, items[index])
}
