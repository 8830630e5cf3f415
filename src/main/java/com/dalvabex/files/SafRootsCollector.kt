/*
 * Stores each emitted root list in safRoots, then recomputes the visible roots from it.
 */
package com.dalvabex.files

import kotlinx.coroutines.flow.FlowCollector

internal class SafRootsCollector(private val viewModel: BugeViewModel) : FlowCollector<List<RootLocation>> {
    override suspend fun emit(value: List<RootLocation>) {
        viewModel.safRoots = value
        viewModel.updateVisibleRoots()
    }
}
