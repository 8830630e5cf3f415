/*
 * Wraps the view model's checkForUpdates as a no-argument callback that other code can hold.
 */
package com.dalvabex.files

internal class CheckForUpdatesRef(
    private val viewModel: BugeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.checkForUpdates()
    }
}
