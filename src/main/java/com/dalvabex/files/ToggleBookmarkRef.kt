/*
 * Wraps the view model's toggleBookmark as a callback taking a RootLocation, forwarded unchanged.
 */
package com.dalvabex.files

internal class ToggleBookmarkRef(
    private val viewModel: BugeViewModel,
) : (RootLocation) -> Unit {
    override fun invoke(location: RootLocation) {
        viewModel.toggleBookmark(location)
    }
}
