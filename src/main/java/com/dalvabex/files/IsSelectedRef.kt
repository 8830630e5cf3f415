/*
 * Adapts the view model's isSelected into a FileEntry predicate, returning its answer unchanged.
 */
package com.dalvabex.files

internal class IsSelectedRef(
    private val viewModel: BugeViewModel,
) : (FileEntry) -> Boolean {
    override fun invoke(entry: FileEntry): Boolean {
        return viewModel.isSelected(entry)
    }
}
