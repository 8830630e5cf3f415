/*
 * Binds one location to a remove callback so it can be called without arguments.
 */
package com.dalvabex.files

internal class RemoveFavoriteAction(
    private val onRemove: (RootLocation) -> Unit,
    private val item: RootLocation,
) : () -> Unit {
    override fun invoke() {
        onRemove(item)
    }
}
