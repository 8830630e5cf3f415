package app.files.ui

import androidx.datastore.preferences.core.edit

/**
 * Removes the stored entry for [location] and reports it.
 * File URIs are skipped.
 */
internal suspend fun BrowserViewModel.RemoveItemJob(
    location: RootLocation,
) {
    // File-scheme URIs return early, with no preferences edit and no message.
    if (location.uri.scheme == "file") {
        return
    }
    val baseRepository = seedRepository
    val appContext = baseRepository.application
    appContext.dataStore.edit { prefs ->
        baseRepository.removeUriFilter(location.uri, prefs)
    }
    // Reported only after the edit completes.
    showMessage("Removed ${location.label}")
}
