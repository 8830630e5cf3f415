/*
 * Keeps the settings and the stored location lists (added roots, bookmarked folders, favourite
 * files) in the app's Preferences DataStore. Each list is a string set of encoded locations.
 */
package com.dalvabex.files

import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.io.File

/**
 * Holds at most one DataStore per settings file path for the whole process, shared by every
 * Context; it is only read or changed inside synchronized(dataStores) in the getter below.
 */
private val dataStores = mutableMapOf<String, DataStore<Preferences>>()

/** One DataStore per settings file for the whole process, as DataStore requires. */
val Context.dataStore: DataStore<Preferences>
    get() {
        // Built from applicationContext, so an activity and the application resolve to the same
        // path, and so to the same map key and the same store.
        val file = File(applicationContext.filesDir, "datastore/settings.preferences_pb")
        // getOrPut runs under the lock, so two threads asking for the store at the same time
        // cannot each create a DataStore for the same file.
        return synchronized(dataStores) {
            dataStores.getOrPut(file.path) {
                // The store's scope pairs the IO dispatcher with a SupervisorJob and is never
                // cancelled here, so the store lives as long as the process.
                PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file }
            }
        }
    }

/**
 * Reads and writes through the single process-wide store. The flows below re-emit on every edit,
 * and each edit is one DataStore transaction.
 */
class SettingsRepository(context: Context) {
    private val store = context.dataStore

    /**
     * Every edit, including edits that touch only the location lists, re-reads the whole
     * AppSettings. distinctUntilChanged drops a value equal to the previous one, so collectors see
     * only real settings changes.
     */
    val settings: Flow<AppSettings> = store.data.map(::read).distinctUntilChanged()
    /**
     * Like the settings flow, each list flow re-emits only when its own decoded, sorted list
     * differs from the last one.
     */
    val roots: Flow<List<RootLocation>> = locations(ROOTS)
    val bookmarks: Flow<List<RootLocation>> = locations(BOOKMARKS)
    val fileFavorites: Flow<List<RootLocation>> = locations(FILE_FAVORITES)

    /**
     * Writes every field in one edit, so a reader sees either all of the new values or none of
     * them.
     */
    suspend fun update(settings: AppSettings) {
        store.edit { write(it, settings) }
    }

    suspend fun addRoot(location: RootLocation) = add(ROOTS, location)

    /**
     * Removes every stored entry whose decoded URI equals uri. Removing a URI that is not stored
     * leaves the set as it was.
     */
    suspend fun removeRoot(uri: Uri) = remove(ROOTS, uri)

    /** Adds the folder to the bookmarks, or takes it off when it is there already. */
    suspend fun toggleBookmark(location: RootLocation) = toggle(BOOKMARKS, location)

    suspend fun toggleFileFavorite(location: RootLocation) = toggle(FILE_FAVORITES, location)

    /**
     * Entries that fail to decode are dropped from the list. Sorting by lowercase label makes the
     * order independent of the set's order: "apps", "Books", "docs" come out in that order.
     */
    private fun locations(key: Preferences.Key<Set<String>>): Flow<List<RootLocation>> =
        store.data.map { prefs -> prefs[key].orEmpty().mapNotNull(::decode).sortedBy { it.label.lowercase() } }
            .distinctUntilChanged()

    /**
     * Drops any entry with the same URI before adding, so re-adding a location with a new label
     * replaces the old label instead of adding a second entry.
     */
    private suspend fun add(key: Preferences.Key<Set<String>>, location: RootLocation) {
        store.edit { prefs ->
            val others = prefs[key].orEmpty().filterNot { decode(it)?.uri == location.uri }
            prefs[key] = others.toSet() + encode(location)
        }
    }

    private suspend fun remove(key: Preferences.Key<Set<String>>, uri: Uri) {
        // An entry that fails to decode gives null, which never equals uri, so such an entry is
        // kept.
        store.edit { prefs -> prefs[key] = prefs[key].orEmpty().filterNot { decode(it)?.uri == uri }.toSet() }
    }

    /**
     * Decides between removing and adding inside one edit, so two quick toggles cannot both read
     * the same old set.
     */
    private suspend fun toggle(key: Preferences.Key<Set<String>>, location: RootLocation) {
        store.edit { prefs ->
            val current = prefs[key].orEmpty()
            val others = current.filterNot { decode(it)?.uri == location.uri }.toSet()
            // A smaller set means an entry with this URI was removed, which turns it off.
            // Otherwise the location is added. For example, toggling a URI that is stored once
            // turns 3 entries into 2. Toggling a URI that is not stored turns 2 entries into 3.
            prefs[key] = if (others.size != current.size) others else others + encode(location)
        }
    }

    /**
     * A missing key falls back to the matching field of AppSettings(). So does a stored enum name
     * that no constant has any more.
     */
    private fun read(prefs: Preferences): AppSettings {
        val defaults = AppSettings()
        fun flag(name: String, default: Boolean) = prefs[booleanPreferencesKey(name)] ?: default
        fun text(name: String, default: String) = prefs[stringPreferencesKey(name)] ?: default
        return AppSettings(
            theme = enumOr(text("theme", ""), defaults.theme),
            colorSource = enumOr(text("colorSource", ""), defaults.colorSource),
            language = enumOr(text("language", ""), defaults.language),
            viewMode = enumOr(text("viewMode", ""), defaults.viewMode),
            compactMode = flag("compactMode", defaults.compactMode),
            showHidden = flag("showHidden", defaults.showHidden),
            showThumbnails = flag("showThumbnails", defaults.showThumbnails),
            hapticFeedback = flag("hapticFeedback", defaults.hapticFeedback),
            rootAccess = flag("rootAccess", defaults.rootAccess),
            rootCommand = text("rootCommand", defaults.rootCommand),
            shizukuAccess = flag("shizukuAccess", defaults.shizukuAccess),
            installEnabled = flag("installEnabled", defaults.installEnabled),
            installMethod = enumOr(text("installMethod", ""), defaults.installMethod),
            installerPackage = text("installerPackage", defaults.installerPackage),
            allowDowngrade = flag("allowDowngrade", defaults.allowDowngrade),
            allowTestPackages = flag("allowTestPackages", defaults.allowTestPackages),
            installAllUsers = flag("installAllUsers", defaults.installAllUsers),
            showRecents = flag("showRecents", defaults.showRecents),
            fabStyle = enumOr(text("fabStyle", ""), defaults.fabStyle),
            pureBlack = flag("pureBlack", defaults.pureBlack),
            useSystemFont = flag("useSystemFont", defaults.useSystemFont),
            autoRemount = flag("autoRemount", defaults.autoRemount),
        )
    }

    /**
     * The key names here must match those in read exactly. A key spelled differently on one side
     * would never be read back and would fall back to its default.
     */
    private fun write(prefs: MutablePreferences, s: AppSettings) {
        fun flag(name: String, value: Boolean) { prefs[booleanPreferencesKey(name)] = value }
        fun text(name: String, value: String) { prefs[stringPreferencesKey(name)] = value }
        text("theme", s.theme.name)
        text("colorSource", s.colorSource.name)
        text("language", s.language.name)
        text("viewMode", s.viewMode.name)
        flag("compactMode", s.compactMode)
        flag("showHidden", s.showHidden)
        flag("showThumbnails", s.showThumbnails)
        flag("hapticFeedback", s.hapticFeedback)
        flag("rootAccess", s.rootAccess)
        text("rootCommand", s.rootCommand)
        flag("shizukuAccess", s.shizukuAccess)
        flag("installEnabled", s.installEnabled)
        text("installMethod", s.installMethod.name)
        text("installerPackage", s.installerPackage)
        flag("allowDowngrade", s.allowDowngrade)
        flag("allowTestPackages", s.allowTestPackages)
        flag("installAllUsers", s.installAllUsers)
        flag("showRecents", s.showRecents)
        text("fabStyle", s.fabStyle.name)
        flag("pureBlack", s.pureBlack)
        flag("useSystemFont", s.useSystemFont)
        flag("autoRemount", s.autoRemount)
    }

    /**
     * Finds the constant by its exact, case-sensitive name with a linear search, and returns
     * default when no constant matches.
     */
    private inline fun <reified E : Enum<E>> enumOr(name: String, default: E): E =
        enumValues<E>().firstOrNull { it.name == name } ?: default

    private companion object {
        /**
         * Each list is stored as its own string set, so two lists can hold the same URI
         * independently.
         */
        val ROOTS = stringSetPreferencesKey("roots")
        val BOOKMARKS = stringSetPreferencesKey("bookmarks")
        val FILE_FAVORITES = stringSetPreferencesKey("file_favorites")

        /** The label, a newline, then the URI; labels hold no newline. */
        fun encode(location: RootLocation) = "${location.label.replace('\n', ' ')}\n${location.uri}"

        fun decode(value: String): RootLocation? {
            val split = value.indexOf('\n')
            if (split < 0) return null
            return RootLocation(Uri.parse(value.substring(split + 1)), value.substring(0, split))
        }
    }
}
