package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

/**
 * Lists the entries below [location] on the IO dispatcher while loading
 * and hands them to the toggle deferred.
 */
internal suspend fun BrowserViewModel.ToggleLoadingJob(
    location: RootLocation,
) {
    isLoading.value = true
    val showHidden = settings.value.showHidden
    // The deferred is captured up front, so this one is completed even if toggleDeferred is
    // reassigned meanwhile.
    val saveDeferred = toggleDeferred
    val entries = runCatching {
        withContext(Dispatchers.IO) {
            listRecursively(fileManager, location.uri, showHidden)
        }
    }
    // A failure or cancellation completes the deferred too, and goes on once loading is reset.
    saveDeferred.completeWith(entries)
    isLoading.value = false
    entries.getOrThrow()
}
