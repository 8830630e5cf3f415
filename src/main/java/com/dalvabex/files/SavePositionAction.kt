/*
 * Saves a browse scroll position for one path, using the pair's first and second components.
 */
package com.dalvabex.files

import androidx.compose.runtime.MutableState

internal class SavePositionAction(
    private val viewModel: BugeViewModel,
    private val path: List<RootLocation>,
    private val restoredPosition: MutableState<Boolean>,
) {
    suspend operator fun invoke(position: Pair<Int, Int>) {
        // While the flag is false, positions are dropped, not queued.
        if (restoredPosition.value) {
            viewModel.saveBrowseScrollPosition(path, position.first, position.second)
        }
    }
}
