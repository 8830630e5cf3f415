/*
 * Closes the search with a result (the keyboard's search action): it clears the query text, marks
 * search inactive and starts collapsing the bar, then opens the entry as a directory or a file. A
 * tap on a result row is SearchItemContent's.
 */
package com.dalvabex.files

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.SearchBarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SearchResultClick(
    private val browseSearchText: TextFieldState,
    private val viewModel: BugeViewModel,
    private val scope: CoroutineScope,
    private val entry: FileEntry,
    private val onOpenDirectory: (FileEntry) -> Unit,
    private val onOpenFile: (FileEntry) -> Unit,
    private val browseSearchState: SearchBarState,
) : () -> Unit {
    override fun invoke() {
        browseSearchText.setTextAndPlaceCursorAtEnd("")
        viewModel.setSearchActive(false)
        // Launched, so the open callback below runs without waiting for the collapse animation.
        scope.launch { SearchBarCollapser(browseSearchState).collapse() }
        if (entry.isDirectory) {
            onOpenDirectory(entry)
        } else {
            onOpenFile(entry)
        }
    }
}
