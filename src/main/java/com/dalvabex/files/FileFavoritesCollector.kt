/*
 * Copies each emitted file favorite list into _fileFavorites, replacing the previous value.
 */
package com.dalvabex.files

import kotlinx.coroutines.flow.FlowCollector

internal class FileFavoritesCollector(private val viewModel: BugeViewModel) : FlowCollector<List<RootLocation>> {
    override suspend fun emit(value: List<RootLocation>) {
        viewModel._fileFavorites.value = value
    }
}
