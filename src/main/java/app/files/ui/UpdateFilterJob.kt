package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

/**
 * Applies the filter [parentPath] to [location] on the IO dispatcher while processing
 * and hands the result to the filter deferred.
 */
internal suspend fun BrowserViewModel.UpdateFilterJob(
    location: RootLocation,
    parentPath: String,
) {
    setProcessing(true)
    val showHidden = settings.value.showHidden
    val saveDeferred = filterDeferred
    val result = runCatching {
        withContext(Dispatchers.IO) {
            updateFilter(parentPath, fileManager, location.uri, showHidden)
        }
    }
    // The deferred captured before the IO call is the one completed, with the failure when the
    // update throws or is cancelled; processing is reset only afterwards, and a failure goes on.
    saveDeferred.completeWith(result)
    setProcessing(false)
    result.getOrThrow()
}
