/*
 * Wraps the view model's toggleFileFavorite as a callback taking a RootLocation, forwarded to it
 * unchanged.
 */
package com.dalvabex.files

internal class ToggleFileFavoriteRef(
    private val viewModel: BugeViewModel,
) : (RootLocation) -> Unit {
    override fun invoke(location: RootLocation) {
        viewModel.toggleFileFavorite(location)
    }
}
