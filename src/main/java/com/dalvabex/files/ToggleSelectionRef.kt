/*
 * Wraps the view model's toggleSelection as a callback taking a FileEntry, forwarded unchanged.
 */
package com.dalvabex.files

internal class ToggleSelectionRef(
    private val viewModel: BugeViewModel,
) : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
        viewModel.toggleSelection(entry)
    }
}
