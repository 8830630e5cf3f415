/*
 * Marks a location as the pending favorite by writing it into shared Compose state.
 */
package com.dalvabex.files

import androidx.compose.runtime.MutableState

internal class SetPendingFavoriteAction(
    private val item: RootLocation,
    private val pendingFavorite: MutableState<Pair<RootLocation, Boolean>?>,
) : () -> Unit {
    override fun invoke() {
        // Each call replaces any earlier pending pair, always pairing the item with false.
        pendingFavorite.value = item to false
    }
}
