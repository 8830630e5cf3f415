/*
 * Suspends while animating the given search bar state to its collapsed position.
 */
package com.dalvabex.files

import androidx.compose.material3.SearchBarState

internal class SearchBarCollapser(
    private val searchState: SearchBarState,
) {
    suspend fun collapse() {
        searchState.animateToCollapsed()
    }
}
