/*
 * Adapts a plain string callback into a suspend callback, forwarding each query unchanged.
 */
package com.dalvabex.files

internal class SearchQueryChangeHandler(
    private val onQueryChange: (String) -> Unit,
) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        onQueryChange(query)
    }
}
