/*
 * Wraps the view model's showInfo as a callback taking a FileEntry, forwarded unchanged.
 */
package com.dalvabex.files

internal class ShowListInfoRef(
    private val viewModel: BugeViewModel,
) : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
        viewModel.showInfo(entry)
    }
}
