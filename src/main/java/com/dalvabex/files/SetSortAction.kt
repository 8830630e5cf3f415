/*
 * Wraps setSort as a callback passing the chosen SortOption to the view model.
 */
package com.dalvabex.files

internal class SetSortAction(private val viewModel: BugeViewModel) : (SortOption) -> Unit {
    override fun invoke(sort: SortOption) {
        viewModel.setSort(sort)
    }
}
