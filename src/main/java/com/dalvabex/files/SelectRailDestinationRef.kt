/*
 * Another (AppDestination) -> Unit wrapper that forwards each destination to the view model's
 * selectDestination.
 */
package com.dalvabex.files

internal class SelectRailDestinationRef(
    private val viewModel: BugeViewModel,
) : (AppDestination) -> Unit {
    override fun invoke(destination: AppDestination) {
        viewModel.selectDestination(destination)
    }
}
