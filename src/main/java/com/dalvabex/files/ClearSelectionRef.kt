/*
 * Wraps the view model's clearSelection as a no-argument callback that other code can hold.
 */
package com.dalvabex.files

internal class ClearSelectionRef(
    private val viewModel: BugeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearSelection()
    }
}
