/*
 * Copies each emitted bookmark list into _bookmarks, replacing the previous value.
 */
package com.dalvabex.files

import kotlinx.coroutines.flow.FlowCollector

internal class BookmarksCollector(private val viewModel: BugeViewModel) : FlowCollector<List<RootLocation>> {
    override suspend fun emit(value: List<RootLocation>) {
        viewModel._bookmarks.value = value
    }
}
