/*
 * Binds one location to an open callback so it can be called without arguments.
 */
package com.dalvabex.files

internal class OpenFavoriteAction(
    private val onOpen: (RootLocation) -> Unit,
    private val item: RootLocation,
) : () -> Unit {
    override fun invoke() {
        onOpen(item)
    }
}
