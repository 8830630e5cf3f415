package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [key] against [request] on the IO dispatcher while processing.
 * Success clears any error and reloads the list; the message is always shown.
 */
internal suspend fun BrowserViewModel.ClearCacheJob(
    key: TransferRequest,
    request: RootLocation,
) {
    setProcessing(true)
    val response = withContext(Dispatchers.IO) {
        clearCache(key, fileManager, request.uri)
    }
    setProcessing(false)
    showMessage(response.message)
    if (response.success) {
        // Only success clears the earlier error; on failure the previous error value is kept.
        error.value = null
        reloadList()
    }
}
