/*
 * Wraps the view model's removeRoot as a callback taking a RootLocation, forwarded unchanged.
 */
package com.dalvabex.files

internal class RemoveRootRef(
    private val viewModel: BugeViewModel,
) : (RootLocation) -> Unit {
    override fun invoke(location: RootLocation) {
        viewModel.removeRoot(location)
    }
}
