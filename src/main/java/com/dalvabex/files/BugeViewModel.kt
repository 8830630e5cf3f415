/*
 * The app's state and the actions the screens call: settings and stored lists collected from the
 * SettingsRepository, the current destination, the storage roots and the folder being browsed
 * (its path, entries, sort and selection), and the messages shown in the snackbar. Work on files
 * runs in viewModelScope and goes through FileRepository or, for SMB locations, SmbRepository.
 */
package com.dalvabex.files

import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.jetbrains.skia.Image
import java.io.File

class BugeViewModel(val application: Application) : ViewModel() {
    val settingsRepository = SettingsRepository(application)
    val fileRepository = FileRepository(application) { settings.value }

    internal val _settings = MutableStateFlow(AppSettings())
    val settings: StateFlow<AppSettings> = _settings
    internal val _bookmarks = MutableStateFlow<List<RootLocation>>(emptyList())
    val bookmarks: StateFlow<List<RootLocation>> = _bookmarks
    internal val _fileFavorites = MutableStateFlow<List<RootLocation>>(emptyList())
    val fileFavorites: StateFlow<List<RootLocation>> = _fileFavorites

    /** Messages for the snackbar, shown one after another. */
    internal val messages = Channel<String>(Channel.UNLIMITED)
    var destination by mutableStateOf(AppDestination.BROWSE)
    internal var lastRootCommand: String? = null
    var rootAvailable by mutableStateOf<Boolean?>(null)
        private set
    val recentItems = mutableStateListOf<FileEntry>()

    // Browse: the roots, the folder path from the root, its entries and the selection.
    internal var safRoots: List<RootLocation> = emptyList()
    var roots by mutableStateOf<List<RootLocation>>(emptyList())
        private set
    var path by mutableStateOf<List<RootLocation>>(emptyList())
        private set
    var entries by mutableStateOf<List<FileEntry>>(emptyList())
        private set
    var loading by mutableStateOf(false)
        private set
    var sortOption by mutableStateOf(SortOption.NAME)
        private set
    var ascending by mutableStateOf(true)
        private set
    var navigationDirection by mutableStateOf(NavigationDirection.FORWARD)
        private set
    var selection by mutableStateOf<Set<Uri>>(emptySet())
        private set
    var sortSheetVisible by mutableStateOf(false)
    var infoEntry by mutableStateOf<FileEntry?>(null)
        private set
    private val scrollPositions = mutableMapOf<List<RootLocation>, BrowseScrollPosition>()
    private val reloading = Mutex()

    // Thumbnails decoded so far; thumbnailVersion changes when one is added.
    private val thumbnails = mutableMapOf<Uri, ImageBitmap?>()
    var thumbnailVersion by mutableIntStateOf(0)
        private set

    init {
        viewModelScope.launch { settingsRepository.settings.collect(SettingsCollector(this@BugeViewModel)) }
        viewModelScope.launch { settingsRepository.bookmarks.collect(BookmarksCollector(this@BugeViewModel)) }
        viewModelScope.launch { settingsRepository.fileFavorites.collect(FileFavoritesCollector(this@BugeViewModel)) }
        viewModelScope.launch { settingsRepository.roots.collect(SafRootsCollector(this@BugeViewModel)) }
    }

    val currentLocation: RootLocation? get() = path.lastOrNull()
    val selectedEntries: List<FileEntry> get() = entries.filter { it.uri in selection }

    fun showMessage(message: String) {
        messages.trySend(message)
    }

    fun selectDestination(destination: AppDestination) {
        this.destination = destination
    }

    fun updateSettings(settings: AppSettings) {
        viewModelScope.launch { settingsRepository.update(settings) }
    }

    fun detectRootAccess() {
        viewModelScope.launch { rootAvailable = RootAccessProbe(this@BugeViewModel).run() }
    }

    /** Runs `id` through the root command; true when it ran and reported uid 0. */
    suspend fun hasRootAccess(): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            val command = settings.value.rootCommand.trim().split(Regex("\\s+")).filter { it.isNotBlank() }.ifEmpty { listOf("su") }
            val process = ProcessBuilder(command + listOf("-c", "id")).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().use { it.readText() }
            process.waitFor() == 0 && output.contains("uid=0")
        }.getOrDefault(false)
    }

    /** The primary storage as a direct root, then the added folders and shares. */
    fun updateVisibleRoots() {
        val primary = Environment.getExternalStorageDirectory()
        roots = listOf(RootLocation(Uri.fromFile(primary), application.getString(R.string.storage))) + safRoots
        val root = path.firstOrNull()
        if (root == null || roots.none { it.uri == root.uri }) {
            path = listOf(roots.first())
            selection = emptySet()
        }
    }

    /** Opens a root; openBrowse also switches to the Browse destination. */
    fun selectRoot(location: RootLocation, openBrowse: Boolean) {
        navigationDirection = NavigationDirection.FORWARD
        path = listOf(location)
        selection = emptySet()
        if (openBrowse) destination = AppDestination.BROWSE
        reload()
    }

    fun openDirectory(entry: FileEntry) {
        navigationDirection = NavigationDirection.FORWARD
        path = path + RootLocation(entry.uri, entry.name)
        selection = emptySet()
        reload()
    }

    fun openBookmark(location: RootLocation) = selectRoot(location, true)

    /** Goes back to the folder at this index of the path (the breadcrumb). */
    fun navigateTo(index: Int) {
        if (index !in path.indices || index == path.lastIndex) return
        navigationDirection = NavigationDirection.BACK
        path = path.take(index + 1)
        selection = emptySet()
        reload()
    }

    /** Back: ends a selection first, then goes up one folder; false at the root. */
    fun goBack(): Boolean = when {
        selection.isNotEmpty() -> {
            clearSelection()
            true
        }
        destination != AppDestination.BROWSE -> {
            destination = AppDestination.BROWSE
            true
        }
        searchActive -> {
            setSearchActive(false)
            true
        }
        path.size > 1 -> {
            navigateTo(path.lastIndex - 1)
            true
        }
        else -> false
    }

    private fun reload() {
        viewModelScope.launch { refresh() }
    }

    /** Lists the current folder again; returns when the new list is in place. */
    suspend fun refresh(force: Boolean = false) {
        val location = currentLocation ?: return
        reloading.withLock {
            loading = true
            val current = settings.value
            val listed = runCatching { fileRepository.list(location.uri, sortOption, ascending, current.showHidden) }
                .getOrElse { error ->
                    if (force) showMessage(error.message ?: application.getString(R.string.read_failed))
                    emptyList()
                }
            // A later navigation may have changed the path meanwhile; keep only the current list.
            if (currentLocation == location) {
                entries = listed
                selection = selection.filterTo(HashSet()) { uri -> listed.any { it.uri == uri } }
            }
            loading = false
        }
    }

    fun setSort(sort: SortOption) {
        // Choosing the same key again flips the direction.
        if (sortOption == sort) ascending = !ascending else sortOption = sort
        reload()
    }

    fun setViewMode(mode: ViewMode) = updateSettings(settings.value.copy(viewMode = mode))

    fun toggleHidden() = updateSettings(settings.value.copy(showHidden = !settings.value.showHidden))

    fun isSelected(entry: FileEntry): Boolean = entry.uri in selection

    fun toggleSelection(entry: FileEntry) {
        selection = if (entry.uri in selection) selection - entry.uri else selection + entry.uri
    }

    fun selectAll() {
        selection = entries.mapTo(HashSet()) { it.uri }
    }

    fun clearSelection() {
        selection = emptySet()
    }

    fun showInfo(entry: FileEntry) {
        infoEntry = entry
    }

    fun dismissInfo() {
        infoEntry = null
    }

    fun saveBrowseScrollPosition(path: List<RootLocation>, index: Int, offset: Int) {
        scrollPositions[path] = BrowseScrollPosition(index, offset)
    }

    fun browseScrollPosition(path: List<RootLocation>): BrowseScrollPosition =
        scrollPositions[path] ?: BrowseScrollPosition(0, 0)

    /** The file to read a thumbnail from: a direct image file, else nothing. */
    fun thumbnailSource(entry: FileEntry): File? =
        if (!entry.isDirectory && entry.extension in imageExtensions && fileRepository.isDirect(entry.uri)) {
            fileRepository.direct(entry.uri)
        } else {
            null
        }

    fun thumbnailFor(entry: FileEntry): ImageBitmap? = thumbnails[entry.uri]

    /** Decodes the entry's picture once, off the main thread, and bumps thumbnailVersion. */
    fun loadThumbnail(entry: FileEntry) {
        if (entry.uri in thumbnails) return
        val source = thumbnailSource(entry) ?: return
        thumbnails[entry.uri] = null
        viewModelScope.launch {
            val bitmap = withContext(Dispatchers.IO) { decodeImage(source.readBytes()) }
            thumbnails[entry.uri] = bitmap
            if (bitmap != null) thumbnailVersion++
        }
    }

    // Opening files: the info sheet, checksum, editor, image viewer, archive and APK sheets.

    // Favourites and recents.

    // Storage breakdown.

    // Settings, root access and the update check.

    // File operations and the task list.

    // SMB shares.

    // Search.
    /** The query the results are for, the matches below the current root, and whether a search runs. */
    var searchQuery by mutableStateOf("")
        private set
    var searchResults by mutableStateOf<List<FileEntry>>(emptyList())
        private set
    var searching by mutableStateOf(false)
        private set
    /** True while the search bar is expanded. */
    private val searchActiveState = mutableStateOf(false)
    val searchActive: Boolean get() = searchActiveState.value
    private var searchJob: Job? = null

    fun setSearchActive(active: Boolean) {
        searchActiveState.value = active
    }

    /** Searches the current root for names containing the query; a blank query clears the results. */
    fun updateSearch(query: String) {
        searchQuery = query
        searchJob?.cancel()
        val root = path.firstOrNull()
        if (query.isBlank() || root == null) {
            searchResults = emptyList()
            searching = false
            return
        }
        searching = true
        searchJob = viewModelScope.launch {
            val found = try {
                fileRepository.search(query, root.uri, settings.value.showHidden)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                emptyList()
            }
            searchResults = found
            searching = false
        }
    }

    /** A result was tapped: its name becomes the query and the bar collapses in the given scope. */
    fun onSearchKeywordSelected(scope: CoroutineScope, keyword: String, state: SearchBarState) {
        searchQuery = keyword
        scope.launch(block = CollapseSearchBarAction(state))
    }

    // Storage roots from the folder picker.

    // Saving content shared to the app.
}

internal val imageExtensions = setOf("png", "jpg", "jpeg", "gif", "webp", "bmp")

/** Decodes PNG, JPEG, GIF, WebP or BMP bytes into a picture; null when they are not one. */
internal fun decodeImage(bytes: ByteArray): ImageBitmap? =
    runCatching { Image.makeFromEncoded(bytes).toComposeImageBitmap() }.getOrNull()
