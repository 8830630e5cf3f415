/*
 * Another FileEntry callback that forwards each entry to the view model's showInfo.
 */
package com.dalvabex.files

internal class ShowGridInfoRef(
    private val viewModel: BugeViewModel,
) : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
        viewModel.showInfo(entry)
    }
}
