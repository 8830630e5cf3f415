/*
 * Wraps the view model's selectAll as a no-argument callback that other code can hold.
 */
package com.dalvabex.files

internal class SelectAllRef(
    private val viewModel: BugeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectAll()
    }
}
