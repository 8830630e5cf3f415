package app.files.ui

import androidx.datastore.preferences.core.edit

/**
 * Removes the stored entry for [request] and reports it.
 * File URIs are skipped.
 */
internal suspend fun BrowserViewModel.RemoveItemJob(
    request: RootLocation,
) {
    // File-scheme URIs return early, with no preferences edit and no message.
    if (request.uri.scheme == "file") {
        return
    }
    val baseRepository = seedRepository
    val appContext = baseRepository.application
    appContext.dataStore.edit { prefs ->
        baseRepository.removeUriFilter(request.uri, prefs)
    }
    // Reported only after the edit completes.
    showMessage("Removed ${request.label}")
}
