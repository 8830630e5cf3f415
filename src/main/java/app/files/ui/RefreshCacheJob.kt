package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the cache entry for [key] under [location] on the IO dispatcher.
 * Shows the resulting message and reloads the current list on success.
 */
internal suspend fun BrowserViewModel.RefreshCacheJob(
    location: RootLocation,
    key: String,
) {
    // The message shows whether or not the refresh succeeded; only success reloads the list.
    val response = withContext(Dispatchers.IO) {
        refreshCacheEntry(fileManager, key, location.uri)
    }
    showMessage(response.message)
    if (response.success) {
        reloadList()
    }
}
