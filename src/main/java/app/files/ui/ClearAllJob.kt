package app.files.ui

import androidx.datastore.preferences.core.edit

/**
 * Clears the stored entries for [request] in the preferences store.
 */
internal suspend fun BrowserViewModel.ClearAllJob(
    request: RootLocation,
) {
    val baseRepository = seedRepository
    val appContext = baseRepository.application
    // edit applies the changes atomically; clearAll writes through the given preferences.
    appContext.dataStore.edit { prefs ->
        baseRepository.clearAll(request, prefs)
    }
}
