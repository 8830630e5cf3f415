/*
 * Adapts the view model's thumbnail loading to a plain FileEntry callback.
 */
package com.dalvabex.files

internal class LoadThumbnailRef(private val viewModel: BugeViewModel) : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) = viewModel.loadThumbnail(entry)
}
