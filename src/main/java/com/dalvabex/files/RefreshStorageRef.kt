/*
 * Wraps the view model's refreshStorage as a no-argument callback that other code can hold.
 */
package com.dalvabex.files

internal class RefreshStorageRef(
    private val viewModel: BugeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshStorage()
    }
}
