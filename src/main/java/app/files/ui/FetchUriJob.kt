package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches [item] into [location] on the IO dispatcher while the loading state is set.
 * Shows the resulting message and reloads the current list on success.
 */
internal suspend fun BrowserViewModel.FetchUriJob(
    item: FileEntry,
    location: RootLocation,
) {
    setLoading(true)
    val response = withContext(Dispatchers.IO) { downloadUri(appHelper, item.uri, location.uri) }
    // Loading is cleared before the message appears, whether the download succeeded or failed.
    setLoading(false)
    showMessage(response.message)
    if (response.success) {
        reloadList()
    }
}
