/*
 * Adapts the view model's thumbnail source lookup into a plain entry-to-file function.
 */
package com.dalvabex.files

import java.io.File

private class ThumbnailSourceFunction(
    private val viewModel: BugeViewModel,
) : (FileEntry) -> File? {
    override fun invoke(entry: FileEntry): File? =
        viewModel.thumbnailSource(entry)
}
