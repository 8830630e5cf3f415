/*
 * When invoked, sets the shared pending-favorite state to this item paired with true, for whatever
 * observes that state to act on.
 */
package com.dalvabex.files

import androidx.compose.runtime.MutableState
import kotlin.Pair

internal class SetPendingFileFavoriteAction(
    private val item: RootLocation,
    private val pendingFavorite: MutableState<Pair<RootLocation, Boolean>?>
) : () -> Unit{
    override fun invoke() {
        pendingFavorite.value = Pair(item, true)
    }
}
