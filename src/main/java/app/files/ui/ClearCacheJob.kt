package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [transferRequest] against [location] on the IO dispatcher while processing.
 * Success clears any error and reloads the list; the message is always shown.
 */
internal suspend fun BrowserViewModel.ClearCacheJob(
    transferRequest: TransferRequest,
    location: RootLocation,
) {
    setProcessing(true)
    val response = withContext(Dispatchers.IO) {
        clearCache(transferRequest, fileManager, location.uri)
    }
    setProcessing(false)
    showMessage(response.message)
    if (response.success) {
        // Only success clears the earlier error; on failure the previous error value is kept.
        error.value = null
        reloadList()
    }
}
