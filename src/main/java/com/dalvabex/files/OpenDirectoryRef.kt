/*
 * Wraps the view model's openDirectory as a callback taking a FileEntry, forwarded unchanged.
 */
package com.dalvabex.files

internal class OpenDirectoryRef(
    private val viewModel: BugeViewModel,
) : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
        viewModel.openDirectory(entry)
    }
}
