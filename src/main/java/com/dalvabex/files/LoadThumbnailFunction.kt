/*
 * Adapts the view model's thumbnail loading into a callable taking one entry.
 */
package com.dalvabex.files

private class LoadThumbnailFunction(
    private val viewModel: BugeViewModel,
) : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
        viewModel.loadThumbnail(entry)
    }
}
