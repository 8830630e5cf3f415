/*
 * Collapses a Material 3 search bar with animation, shaped as a suspend lambda with a
 * CoroutineScope argument (Kotlin takes no receiver type as a supertype), so launch can run it.
 */
package com.dalvabex.files

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class CollapseSearchBarAction(
    private val searchBarState: SearchBarState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * animateToCollapsed suspends, so this must run inside a coroutine; the scope argument is not
     * read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        searchBarState.animateToCollapsed()
    }
}
