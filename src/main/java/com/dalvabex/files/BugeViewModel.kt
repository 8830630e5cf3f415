/*
 * The app's state and the actions the screens call: settings and stored lists collected from the
 * SettingsRepository, the current destination, the storage roots and the folder being browsed
 * (its path, entries, sort and selection), and the messages shown in the snackbar. Work on files
 * runs in viewModelScope and goes through FileRepository or, for SMB locations, SmbRepository.
 */
package com.dalvabex.files

import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.files.ui.ApkMetadata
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
import rikka.shizuku.Shizuku
import java.io.File

class BugeViewModel(val application: Application) : ViewModel() {
    val settingsRepository = SettingsRepository(application)
    val fileRepository = FileRepository(application) { settings.value }
    val smbRepository = SmbRepository(application, fileRepository)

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
    /** The create button hides while the list scrolls down and shows again when it scrolls up. */
    var fabVisible by mutableStateOf(true)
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
        // Shown at once, so a change made before the stored value comes back builds on this one.
        _settings.value = settings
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
        // The open folder stays while a listed root is, or holds, the location the path starts at.
        val root = path.firstOrNull()?.uri?.toString()
        if (root == null || roots.none { root == it.uri.toString() || root.startsWith("${it.uri}/") }) {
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
            val listed = runCatching {
                if (SmbUri.isSmb(location.uri)) smbRepository.list(location.uri, sortOption, ascending, current.showHidden)
                else fileRepository.list(location.uri, sortOption, ascending, current.showHidden)
            }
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
    /** Files of a type the app does not open itself; BugeApp hands them to another app (ACTION_VIEW). */
    internal val openWithRequests = Channel<FileEntry>(Channel.UNLIMITED)
    var checksumEntry by mutableStateOf<FileEntry?>(null)
        private set
    var checksumText by mutableStateOf<String?>(null)
        private set
    var checksumLoading by mutableStateOf(false)
        private set
    var editorEntry by mutableStateOf<FileEntry?>(null)
        private set
    var editorText by mutableStateOf("")
        private set
    /** True while the editor's text loads or saves. */
    var editorBusy by mutableStateOf(false)
        private set
    var imageEntry by mutableStateOf<FileEntry?>(null)
        private set
    var imageBitmap by mutableStateOf<ImageBitmap?>(null)
        private set
    var archiveEntry by mutableStateOf<FileEntry?>(null)
        private set
    var archiveItems by mutableStateOf<List<ArchiveItem>>(emptyList())
        private set
    var archiveLoading by mutableStateOf(false)
        private set
    var apkEntry by mutableStateOf<FileEntry?>(null)
        private set
    var apkInfo by mutableStateOf<ApkMetadata?>(null)
        private set
    var apkLoading by mutableStateOf(false)
        private set

    /**
     * Opens a file by its type: text and code in the editor, pictures in the viewer, ZIP archives
     * and APKs in their sheets, anything else with another app. The file goes to the top of the
     * recent files when they are shown.
     */
    fun openFile(entry: FileEntry) {
        if (settings.value.showRecents) {
            recentItems.removeAll { it.uri == entry.uri }
            recentItems.add(0, entry)
        }
        when {
            entry.extension in textExtensions -> openEditor(entry)
            entry.extension in imageExtensions -> openImage(entry)
            entry.extension in archiveExtensions -> openArchive(entry)
            entry.extension == "apk" -> openApk(entry)
            else -> openWithRequests.trySend(entry)
        }
    }

    fun calculateChecksum(entry: FileEntry) {
        infoEntry = null
        checksumEntry = entry
        checksumText = null
        checksumLoading = true
        viewModelScope.launch {
            checksumText = fileRepository.sha256(entry.uri)
            checksumLoading = false
        }
    }

    fun dismissChecksum() {
        checksumEntry = null
        checksumText = null
    }

    private fun openEditor(entry: FileEntry) {
        editorEntry = entry
        editorText = ""
        editorBusy = true
        viewModelScope.launch {
            val result = fileRepository.readText(entry.uri)
            editorBusy = false
            result.text?.let { editorText = it }
            result.message?.let(::showMessage)
            // Without text there is nothing to edit.
            if (result.text == null) editorEntry = null
        }
    }

    fun updateEditorText(text: String) {
        editorText = text
    }

    /** Writes the edited text back to the file, then lists the folder again. */
    fun saveEditor() {
        val entry = editorEntry ?: return
        val text = editorText
        editorBusy = true
        viewModelScope.launch {
            val result = fileRepository.writeText(entry.uri, text)
            editorBusy = false
            showMessage(result.message)
            if (result.success) refresh()
        }
    }

    fun dismissEditor() {
        editorEntry = null
        editorText = ""
    }

    private fun openImage(entry: FileEntry) {
        imageEntry = entry
        imageBitmap = null
        viewModelScope.launch {
            imageBitmap = fileRepository.readBytes(entry.uri)?.let { withContext(Dispatchers.IO) { decodeImage(it) } }
            // A picture that can't be read or decoded leaves no empty viewer open.
            if (imageBitmap == null) {
                imageEntry = null
                showMessage(application.getString(R.string.read_failed))
            }
        }
    }

    fun dismissImage() {
        imageEntry = null
        imageBitmap = null
    }

    private fun openArchive(entry: FileEntry) {
        archiveEntry = entry
        archiveItems = emptyList()
        archiveLoading = true
        viewModelScope.launch {
            val result = fileRepository.readArchive(entry.uri)
            archiveItems = result.items
            archiveLoading = false
            result.message?.let(::showMessage)
        }
    }

    /** Extracts the open archive into the folder Browse shows; lists it again if it is still shown. */
    fun extractArchiveToCurrentLocation() {
        val entry = archiveEntry ?: return
        val target = ArchiveReturn(path.firstOrNull(), path)
        val folder = target.path.lastOrNull() ?: return
        archiveLoading = true
        viewModelScope.launch {
            val result = fileRepository.extractArchive(entry.uri, folder.uri)
            archiveLoading = false
            showMessage(result.message)
            if (result.success && path.firstOrNull() == target.root && path == target.path) refresh()
        }
    }

    fun dismissArchive() {
        archiveEntry = null
        archiveItems = emptyList()
    }

    private fun openApk(entry: FileEntry) {
        apkEntry = entry
        apkInfo = null
        apkLoading = true
        viewModelScope.launch {
            val result = fileRepository.readApk(application, entry)
            apkLoading = false
            apkInfo = result.metadata
            result.message?.let(::showMessage)
        }
    }

    fun dismissApk() {
        apkEntry = null
        apkInfo = null
    }

    // Favourites and recents.
    /** Bookmarks the folder, or takes the bookmark off when it has one already. */
    fun toggleBookmark(location: RootLocation) {
        viewModelScope.launch { settingsRepository.toggleBookmark(location) }
    }

    /** Marks the file as a favourite, or takes the mark off when it has one already. */
    fun toggleFileFavorite(location: RootLocation) {
        viewModelScope.launch { settingsRepository.toggleFileFavorite(location) }
    }

    // Storage breakdown.
    var storage by mutableStateOf<StorageBreakdown?>(null)
        private set
    var storageLoading by mutableStateOf(false)
        private set

    /** Scans the current root (a file root or a granted folder) into storage. */
    fun refreshStorage() {
        val root = path.firstOrNull() ?: return
        viewModelScope.launch {
            storageLoading = true
            runCatching { fileRepository.scanStorage(root.uri, settings.value.showHidden) }
                .onSuccess { storage = it }
                .onFailure { showMessage(it.message ?: application.getString(R.string.read_failed)) }
            storageLoading = false
        }
    }

    // Settings, root access and the update check.
    /** True while an update check runs; its result then opens the update dialog. */
    var checkingUpdates by mutableStateOf(false)
        private set
    var updateResult by mutableStateOf<UpdateCheckResult?>(null)
        private set

    /** Asks the release feed for the latest version and compares it with this build's. */
    fun checkForUpdates() {
        checkingUpdates = true
        viewModelScope.launch {
            updateResult = UpdateRepository().check(BuildConfig.VERSION_NAME)
            checkingUpdates = false
        }
    }

    fun dismissUpdateDialog() {
        updateResult = null
    }

    // Root and Shizuku.
    /**
     * Asks Shizuku for its permission (the grant prompt) when the service runs and has not granted
     * it yet, and says that it is required; says so when the service is not running.
     */
    fun requestShizukuPermission() {
        val key = when {
            !Shizuku.pingBinder() -> "shizuku_unavailable"
            Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED -> return
            else -> {
                Shizuku.requestPermission(0)
                "shizuku_permission_required"
            }
        }
        showMessage(settings.value.language.t(key))
    }

    /** Installs the APK with AppInstaller (pm through root or Shizuku, as set) and shows the outcome. */
    fun installApk(entry: FileEntry) {
        viewModelScope.launch { showMessage(AppInstaller(application).install(entry, settings.value).message) }
    }

    // File operations and the task list.
    /** The entries picked with Copy or Move, waiting for Paste; null when nothing is picked. */
    var clipboard by mutableStateOf<ClipboardState?>(null)

    /** Copy, move and compress tasks in the order they were started. */
    val tasks = mutableStateListOf<FileTask>()

    /** Bytes and entries of the paste that is running; null when none is. */
    var transferProgress by mutableStateOf<TransferProgress?>(null)
        private set

    /** The name dialog that is open (new file, new folder, rename, compress), if any. */
    var nameDialog by mutableStateOf<NameDialogKind?>(null)
    var deleteConfirmVisible by mutableStateOf(false)
    var taskListVisible by mutableStateOf(false)

    // The folder each task writes into, kept for a retry; tasks run one at a time.
    private val taskDestinations = mutableMapOf<Long, RootLocation>()
    private val taskQueue = Mutex()
    private var nextTaskId = 1L

    fun createFile(name: String) {
        val location = currentLocation ?: return
        viewModelScope.launch { FileCreator(location, this@BugeViewModel, name).run() }
    }

    fun createFolder(name: String) {
        val location = currentLocation ?: return
        viewModelScope.launch { FolderCreator(location, this@BugeViewModel, name).run() }
    }

    /** Renames the one selected entry; on success the selection ends and the list reloads. */
    fun renameSelected(newName: String) {
        val entry = selectedEntries.singleOrNull() ?: return
        viewModelScope.launch {
            val result = fileRepository.rename(entry, newName)
            showMessage(result.message)
            if (result.success) {
                clearSelection()
                refresh()
            }
        }
    }

    fun deleteSelected() {
        val selected = selectedEntries
        viewModelScope.launch { Deleter(selected, this@BugeViewModel).run() }
    }

    fun copySelected() = pickSelected(ClipboardMode.COPY)

    fun moveSelected() = pickSelected(ClipboardMode.MOVE)

    private fun pickSelected(mode: ClipboardMode) {
        clipboard = ClipboardState(selectedEntries, mode)
        clearSelection()
    }

    /** Pastes the clipboard into the current folder as a COPY or MOVE task. */
    fun paste() {
        val picked = clipboard ?: return
        val destination = currentLocation ?: return
        val type = if (picked.mode == ClipboardMode.MOVE) TaskType.MOVE else TaskType.COPY
        startTask(FileTask(nextTaskId++, type, picked.entries), destination)
    }

    /** Writes a ZIP of the selected entries into the current folder as a COMPRESS task. */
    fun compressSelected(archiveName: String) {
        val selected = selectedEntries
        val destination = currentLocation ?: return
        if (selected.isEmpty()) return
        startTask(FileTask(nextTaskId++, TaskType.COMPRESS, selected, archiveName), destination)
    }

    fun removeTask(id: Long) {
        tasks.removeAll { it.id == id }
        taskDestinations.remove(id)
    }

    fun clearTasks() {
        tasks.clear()
        taskDestinations.clear()
    }

    /** Runs a finished task again with the same entries and folder. */
    fun retryTask(id: Long) {
        val task = tasks.firstOrNull { it.id == id } ?: return
        if (task.state == TaskState.PENDING || task.state == TaskState.RUNNING) return
        updateTask(id) { it.copy(state = TaskState.PENDING, detail = null) }
        launchTask(id)
    }

    private fun startTask(task: FileTask, destination: RootLocation) {
        taskDestinations[task.id] = destination
        tasks += task
        launchTask(task.id)
    }

    private fun updateTask(id: Long, change: (FileTask) -> FileTask) {
        val index = tasks.indexOfFirst { it.id == id }
        if (index >= 0) tasks[index] = change(tasks[index])
    }

    /** Waits for the tasks before it, then runs the task and shows its message; skipped if removed meanwhile. */
    private fun launchTask(id: Long) {
        viewModelScope.launch {
            if (taskQueue.isLocked) showMessage(settings.value.language.t("tasks_added"))
            taskQueue.withLock {
                val task = tasks.firstOrNull { it.id == id } ?: return@withLock
                val destination = taskDestinations[id] ?: return@withLock
                updateTask(id) { it.copy(state = TaskState.RUNNING, runs = it.runs + 1, detail = null) }
                val result = runCatching { runTask(task, destination) }
                    .getOrElse { OperationResult(false, it.message ?: it.toString()) }
                transferProgress = null
                updateTask(id) { it.copy(state = if (result.success) TaskState.COMPLETED else TaskState.FAILED, detail = result.message) }
                showMessage(result.message)
                val moved = clipboard
                if (task.type == TaskType.MOVE && moved?.mode == ClipboardMode.MOVE && moved.entries == task.entries) clipboard = null
                if (task.type == TaskType.COMPRESS && result.success) clearSelection()
                refresh()
            }
        }
    }

    private suspend fun runTask(task: FileTask, destination: RootLocation): OperationResult {
        if (task.type == TaskType.COMPRESS) {
            return withContext(Dispatchers.IO) { fileRepository.compressOperation(task.entries, destination.uri, task.archiveName.orEmpty()) }
        }
        val picked = ClipboardState(task.entries, if (task.type == TaskType.MOVE) ClipboardMode.MOVE else ClipboardMode.COPY)
        transferProgress = TransferProgress(0L, 0L, 0, picked.entries.size)
        val onProgress: (Long, Long, Int, Int) -> Unit = { bytesDone, bytesTotal, itemsDone, itemsTotal ->
            transferProgress = TransferProgress(bytesDone, bytesTotal, itemsDone, itemsTotal)
        }
        return if (SmbUri.isSmb(destination.uri) || picked.entries.any { SmbUri.isSmb(it.uri) }) {
            smbRepository.paste(picked, destination.uri, onProgress)
        } else {
            withContext(Dispatchers.IO) { fileRepository.pasteOperation(picked, destination.uri, onProgress) }
        }
    }

    // SMB shares.
    /** True while a new share's credentials are being tested. */
    var testingSmb by mutableStateOf(false)
    var smbDialogVisible by mutableStateOf(false)

    /**
     * Tests and stores the share's credentials, then lists the share as a root and opens it; the
     * dialog closes when the test is over, and a failure shows its message.
     */
    fun addSmbRoot(host: String, share: String, username: String, password: String, domain: String, port: Int) {
        viewModelScope.launch {
            SmbRootAdder(host, share, username, password, domain, port, this@BugeViewModel).run()
            smbDialogVisible = false
        }
    }

    fun dismissSmbDialog() {
        smbDialogVisible = false
    }

    fun removeRoot(location: RootLocation) {
        viewModelScope.launch { RootRemover(location, this@BugeViewModel).run() }
    }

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
                if (SmbUri.isSmb(root.uri)) smbRepository.search(query, root.uri, settings.value.showHidden)
                else fileRepository.search(query, root.uri, settings.value.showHidden)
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
    /** True when the primary storage can't be read and all-files access is off; Browse then offers to enable it. */
    var directStorageNeeded by mutableStateOf(false)
        private set

    /** Checks the primary storage again (after the activity resumes) and lists the folder again. */
    fun checkDirectStorage() {
        val primary = Environment.getExternalStorageDirectory()
        directStorageNeeded = !primary.canRead() && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager(primary))
        reload()
    }

    /** Lists a folder granted through the system picker as a root, labelled with its name, and opens it. */
    fun addFolder(treeUri: Uri) {
        viewModelScope.launch {
            val name = withContext(Dispatchers.IO) { DocumentFile.fromTreeUri(application, treeUri)?.name }
            val location = RootLocation(treeUri, name ?: treeUri.toString())
            settingsRepository.addRoot(location)
            selectRoot(location, true)
        }
    }

    // Saving content shared to the app.
    /** Content URIs sent to the app (ACTION_SEND or ACTION_SEND_MULTIPLE), waiting for a folder. */
    var incomingUris by mutableStateOf<List<Uri>>(emptyList())
        private set

    /** Bytes and items of the save that is running; null when none is. */
    var saveProgress by mutableStateOf<TransferProgress?>(null)
        private set

    /** Keeps what another app shared and shows Browse, where the "save here" bar waits for a folder. */
    fun receiveIncoming(uris: List<Uri>) {
        incomingUris = uris
        destination = AppDestination.BROWSE
    }

    fun cancelIncoming() {
        incomingUris = emptyList()
    }

    /**
     * Saves the incoming URIs into [destination] (a path, a granted tree or an SMB folder) with
     * progress, then shows the result ("Saved 2 item(s)", failures counted). [finish] (the "save
     * here" bar passes true) ends the share afterwards: the incoming list is cleared and the folder
     * listed again; false keeps the list, so the same content can go to another folder as well.
     */
    suspend fun saveIncoming(destination: Uri, finish: Boolean) {
        val uris = incomingUris
        saveProgress = TransferProgress(0L, 0L, 0, uris.size)
        val onProgress: (Long, Long, Int, Int) -> Unit = { bytesDone, bytesTotal, itemsDone, itemsTotal ->
            saveProgress = TransferProgress(bytesDone, bytesTotal, itemsDone, itemsTotal)
        }
        val result = runCatching {
            if (SmbUri.isSmb(destination)) smbRepository.saveExternal(uris, destination, onProgress)
            else withContext(Dispatchers.IO) { fileRepository.saveExternalOperation(uris, destination, onProgress) }
        }.getOrElse { OperationResult(false, it.message ?: it.toString()) }
        saveProgress = null
        showMessage(result.message)
        if (finish) {
            incomingUris = emptyList()
            refresh()
        }
    }
}

internal val imageExtensions = setOf("png", "jpg", "jpeg", "gif", "webp", "bmp")

/** Decodes PNG, JPEG, GIF, WebP or BMP bytes into a picture; null when they are not one. */
internal fun decodeImage(bytes: ByteArray): ImageBitmap? =
    runCatching { Image.makeFromEncoded(bytes).toComposeImageBitmap() }.getOrNull()
