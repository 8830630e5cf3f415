/*
 * Renders one cell of a lazy file grid: an instance holds the list, flags and callbacks shared by
 * every cell, and the grid calls it with each index to build a FileGridItem.
 */
package com.dalvabex.files

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class BrowseGridItemContent(
    private val items: List<FileEntry>,
    private val language: AppLanguage,
    private val isSelected: (FileEntry) -> Boolean,
    private val selectionActive: Boolean,
    private val openDirectoryAndSavePosition: (FileEntry) -> Unit,
    private val onOpenFile: (FileEntry) -> Unit,
    private val onToggleSelection: (FileEntry) -> Unit,
    private val onInfo: (FileEntry) -> Unit,
    private val showThumbnails: Boolean,
    private val viewModel: BugeViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, so the grid's item count has to come from this same
        // list.
        val entry = items[index]
        // Keyed on viewModel, both action objects keep their identity across recompositions until
        // the view model changes.
        val thumbnailFor = remember(viewModel) { ThumbnailSourceLookup(viewModel) }
        val loadThumbnail = remember(viewModel) { LoadThumbnailRef(viewModel) }
        FileGridItem(
            entry = entry,
            language = language,
            selected = isSelected(entry),
            selectionActive = selectionActive,
            onOpenDirectory = openDirectoryAndSavePosition,
            onOpenFile = onOpenFile,
            onToggleSelection = onToggleSelection,
            onInfo = onInfo,
            showThumbnail = showThumbnails,
            thumbnailFor = thumbnailFor,
            loadThumbnail = loadThumbnail,
            thumbnailVersion = viewModel.thumbnailVersion,
        )
    }
}
