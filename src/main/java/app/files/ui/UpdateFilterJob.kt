package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the filter [parentPath] to [request] on the IO dispatcher while processing
 * and hands the result to the filter deferred.
 */
internal suspend fun BrowserViewModel.UpdateFilterJob(
    request: RootLocation,
    parentPath: String,
) {
    setProcessing(true)
    val showHidden = settings.value.showHidden
    val saveDeferred = filterDeferred
    val result = withContext(Dispatchers.IO) {
        updateFilter(parentPath, fileManager, request.uri, showHidden)
    }
    // The deferred captured before the IO call is the one completed; processing is reset only
    // afterwards.
    saveDeferred.complete(result)
    setProcessing(false)
}
