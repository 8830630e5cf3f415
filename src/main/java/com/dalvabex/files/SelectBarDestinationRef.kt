/*
 * Wraps the view model's selectDestination as an (AppDestination) -> Unit callback, passing each
 * destination through.
 */
package com.dalvabex.files

internal class SelectBarDestinationRef(
    private val viewModel: BugeViewModel,
) : (AppDestination) -> Unit {
    override fun invoke(destination: AppDestination) {
        viewModel.selectDestination(destination)
    }
}
