package app.files.ui

import androidx.datastore.preferences.core.edit

/**
 * Clears the stored entries for [location] in the preferences store.
 */
internal suspend fun BrowserViewModel.ClearAllJob(
    location: RootLocation,
) {
    val baseRepository = seedRepository
    val appContext = baseRepository.application
    // edit applies the changes atomically; clearAll writes through the given preferences.
    appContext.dataStore.edit { prefs ->
        baseRepository.clearAll(location, prefs)
    }
}
