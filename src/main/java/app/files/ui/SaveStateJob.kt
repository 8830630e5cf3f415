package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

/**
 * Lists the entries of [location] on the IO dispatcher with the current sort settings
 * and hands them to the state deferred.
 */
internal suspend fun BrowserViewModel.SaveStateJob(
    location: RootLocation,
) {
    setProcessing(true)
    // Deferred and sort settings are captured before switching threads, so changes during listing
    // don't affect this result.
    val saveDeferred = stateDeferred
    val order = sortOrder.value
    val descending = sortDescending.value
    val showHidden = settings.value.showHidden
    val entries = runCatching {
        withContext(Dispatchers.IO) {
            listEntries(fileManager, location.uri, order, descending, showHidden)
        }
    }
    // A failure or cancellation completes the deferred too, and goes on once processing is reset.
    saveDeferred.completeWith(entries)
    setProcessing(false)
    entries.getOrThrow()
}
