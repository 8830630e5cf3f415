/*
 * Forces a refresh, then holds the pull-to-refresh flag until 420 ms have passed since the start.
 */
package com.dalvabex.files

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private const val BrowseRefreshMinimumDurationMillis = 420L

// Keeps the pull-to-refresh indicator visible for at least the minimum duration.
internal suspend fun refreshWithMinimumSpinner(
    viewModel: BugeViewModel,
    isRefreshing: MutableState<Boolean>,
) {
    val startedAt = SystemClock.elapsedRealtime()
    viewModel.refresh(true)
    val elapsed = SystemClock.elapsedRealtime() - startedAt
    // Example: a 100 ms refresh waits 320 ms more; one taking 420 ms or longer adds no delay.
    if (elapsed < BrowseRefreshMinimumDurationMillis) {
        delay(BrowseRefreshMinimumDurationMillis - elapsed)
    }
    isRefreshing.value = false
}
