/*
 * Function object returning the view model's thumbnail source file for an entry, or null.
 */
package com.dalvabex.files

import java.io.File

internal class ThumbnailSourceLookup(
    private val viewModel: BugeViewModel,
) : (FileEntry) -> File? {
    override fun invoke(entry: FileEntry): File? = viewModel.thumbnailSource(entry)
}
