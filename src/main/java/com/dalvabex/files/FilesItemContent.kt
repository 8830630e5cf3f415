/*
 * Renders one row of the file list. It casts the item at the given index to FileEntry and passes
 * it to FileListItem. The row also gets the selection state, the display flags and the callbacks
 * held by this object. Thumbnail lookup and loading come from the view model as function
 * references.
 */
package com.dalvabex.files

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class FilesItemContent(
    private val items: List<Any?>,
    private val language: AppLanguage,
    private val compact: Boolean,
    private val isSelected: (FileEntry) -> Boolean,
    private val selectionActive: Boolean,
    private val openDirectoryAndSavePosition: (FileEntry) -> Unit,
    private val onOpenFile: (FileEntry) -> Unit,
    private val onToggleSelection: (FileEntry) -> Unit,
    private val onInfo: (FileEntry) -> Unit,
    private val showThumbnails: Boolean,
    private val viewModel: BugeViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The cast throws if the items list contains anything other than FileEntry.
        val entry = items[index] as FileEntry
        val selected = isSelected(entry)
        // Remembering the bound reference keeps the same function instance across recompositions
        // until the view model changes.
        val thumbnailFor = remember(this.viewModel) { this.viewModel::thumbnailFor }
        val loadThumbnail = remember(this.viewModel) { this.viewModel::loadThumbnail }
        FileListItem(
            entry,
            language,
            compact,
            selected,
            selectionActive,
            openDirectoryAndSavePosition,
            onOpenFile,
            onToggleSelection,
            onInfo,
            showThumbnails,
            thumbnailFor,
            loadThumbnail,
            viewModel.thumbnailVersion
        )
    }
}
