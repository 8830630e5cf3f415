/*
 * Wraps the view model's openBookmark as a callback taking a RootLocation, forwarded unchanged.
 */
package com.dalvabex.files

internal class OpenBookmarkRef(
    private val viewModel: BugeViewModel,
) : (RootLocation) -> Unit {
    override fun invoke(location: RootLocation) {
        viewModel.openBookmark(location)
    }
}
