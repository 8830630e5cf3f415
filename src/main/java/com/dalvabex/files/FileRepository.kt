/*
 * The local file repository: plain paths (file: URIs) through java.io.File and folders the user
 * granted through the system picker as DocumentFile trees. Listing, create, rename and the File and
 * DocumentFile helpers are the joined Java FileManager and its suspend bodies (ListEntriesOperation,
 * CreateFileAction, CreateFolderAction, RenameItemSuspend), run on the IO dispatcher. It adds what
 * paste, delete and save need: byte progress while copying, sizes and names of incoming content, and
 * the elevated route (root shell or Shizuku) for paths the app cannot reach itself.
 */
package com.dalvabex.files

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import androidx.documentfile.provider.DocumentFile
import app.files.ui.CreateFileAction
import app.files.ui.CreateFolderAction
import app.files.ui.FileManager
import app.files.ui.ListEntriesOperation
import app.files.ui.RenameItemSuspend
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileRepository(
    private val application: Application,
    private val settings: () -> AppSettings,
) {
    private val manager = FileManager(application)

    val resolver: ContentResolver get() = manager.resolver

    /** Counts the bytes copied for the entry in progress; reset before each entry. */
    inner class ProgressTracker(val total: Long) {
        var done: Long = 0L

        fun reset() {
            done = 0L
        }
    }

    fun isDirect(uri: Uri): Boolean = FileManager.isFileUri(uri)

    /** The File of a file: URI whose path exists, else null. */
    fun direct(uri: Uri): File? = FileManager.uriToFile(uri)

    /** A single document, or a child of a granted tree (tree/…/document/…), that exists. */
    fun document(uri: Uri): DocumentFile? = manager.documentFromUri(uri)

    /**
     * The folder of a tree URI: the granted root for tree/X, that subfolder for tree/X/document/Y.
     * Null for a URI that is not a tree URI, or that is missing or not a folder.
     */
    fun documentTree(uri: Uri): DocumentFile? = FileManager.getDocumentIfValid(manager, uri)

    fun toEntry(file: File): FileEntry = FileManager.fileToItem(manager, file)

    fun toEntry(file: DocumentFile): FileEntry = FileManager.documentToItem(manager, file)

    /** The children of a folder, hidden (dot) names dropped unless showHidden, sorted. */
    suspend fun list(uri: Uri, sort: SortOption, ascending: Boolean, showHidden: Boolean): List<FileEntry> =
        runOnIo(ListEntriesOperation(this, uri, sort, ascending, showHidden, null))

    suspend fun createFile(parent: Uri, name: String): OperationResult =
        runOnIo(CreateFileAction(manager, name, parent, null))

    suspend fun createFolder(parent: Uri, name: String): OperationResult =
        runOnIo(CreateFolderAction(manager, name, parent, null))

    /** Renames a plain file or a document in its folder. */
    suspend fun rename(entry: FileEntry, newName: String): OperationResult =
        runOnIo(RenameItemSuspend(manager, newName, entry, null))

    suspend fun delete(entries: List<FileEntry>): OperationResult =
        withContext(Dispatchers.IO) { DeleteEntriesTask(entries, this@FileRepository)() }

    /**
     * One message for a batch: "Item deleted", "3 items deleted", "2 item(s) deleted; 1 failed",
     * with the verb given ("deleted", "copied"...). Any failure makes the result a failure.
     */
    internal fun operationSummary(total: Int, failed: Int, verb: String): OperationResult = when {
        total == 0 -> OperationResult(false, "Nothing selected")
        failed == 0 -> OperationResult(true, if (total == 1) "Item $verb" else "$total items $verb")
        failed == total -> OperationResult(false, "Could not $verb selected items")
        else -> OperationResult(false, "${total - failed} item(s) $verb; $failed failed")
    }

    suspend fun copyToLocal(uri: Uri, target: File): Boolean = CopyToLocalCopyTask(uri, target, this)()

    /** Bytes below a path or document: a file's length, or the sum over a folder's tree. */
    internal fun entrySize(uri: Uri): Long =
        if (isDirect(uri)) {
            direct(uri)?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
        } else {
            document(uri)?.let(::documentSize) ?: 0L
        }

    private fun documentSize(document: DocumentFile): Long =
        if (document.isDirectory) document.listFiles().sumOf(::documentSize) else document.length()

    /**
     * True when the destination is the source folder itself or lies inside it, so pasting would copy
     * a folder into its own tree. A failing path check counts as inside. Documents never match.
     */
    internal fun sourceWouldContainDestination(source: Uri, destination: File): Boolean {
        val sourceFile = direct(source) ?: return false
        return runCatching {
            val target = destination.canonicalPath
            val root = sourceFile.canonicalPath
            target == root || target.startsWith(root + File.separator)
        }.getOrDefault(true)
    }

    /**
     * True when a document source is one of the folders on the path from its tree's root to the
     * destination document, so pasting would copy a folder into its own tree. False when the
     * provider gives no such path.
     */
    internal fun documentWouldContainDestination(source: Uri, destination: Uri): Boolean = runCatching {
        source.authority == destination.authority &&
            DocumentsContract.getDocumentId(source) in DocumentsContract.findDocumentPath(resolver, destination)!!.path
    }.getOrDefault(false)

    // The four copy routes of FileManager under a unique " (n)" name; null when the copy failed.
    internal fun copyDirectToDirect(source: File, destination: File, tracker: ProgressTracker, onProgress: () -> Unit): File? =
        FileManager.copyFileInto(source, destination) { input, output -> copyStream(input, output, tracker, onProgress) }

    internal fun copyDocumentToDirect(source: DocumentFile, destination: File, tracker: ProgressTracker, onProgress: () -> Unit): File? =
        manager.copyDocumentToFile(destination, source) { input, output -> copyStream(input, output, tracker, onProgress) }

    internal fun copyDirectToDocument(source: File, destination: DocumentFile, tracker: ProgressTracker, onProgress: () -> Unit): DocumentFile? =
        manager.copyFileToDocument(source, destination) { input, output -> copyStream(input, output, tracker, onProgress) }

    internal fun copyDocumentToDocument(source: DocumentFile, destination: DocumentFile, tracker: ProgressTracker, onProgress: () -> Unit): DocumentFile? =
        manager.copyDocument(source, destination) { input, output -> copyStream(input, output, tracker, onProgress) }

    /** Removes a moved source: a path with its whole tree, or a document. */
    internal fun deleteSource(uri: Uri): Boolean =
        if (isDirect(uri)) direct(uri)?.deleteRecursively() == true else document(uri)?.delete() == true

    /** Copies all bytes, adding each chunk to tracker.done and calling onProgress after it. */
    internal fun copyStream(input: InputStream, output: OutputStream, tracker: ProgressTracker, onProgress: () -> Unit): Long =
        copyChunks(input, output) { read ->
            tracker.done += read
            onProgress()
        }

    /** Size of shared content, from OpenableColumns.SIZE; 0 when unknown. */
    internal fun externalSize(uri: Uri): Long {
        if (isDirect(uri)) return direct(uri)?.length() ?: 0L
        return runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) cursor.getLong(column) else 0L
            }
        }.getOrNull()?.coerceAtLeast(0L) ?: 0L
    }

    /**
     * Name of shared content, from OpenableColumns.DISPLAY_NAME, else the last path segment, else
     * "Untitled". A '/' in it becomes '_', so the name cannot reach into another folder.
     */
    internal fun externalName(uri: Uri): String {
        val name = if (isDirect(uri)) {
            uri.path?.let(::File)?.name
        } else {
            runCatching {
                resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
                }
            }.getOrNull() ?: uri.lastPathSegment?.substringAfterLast('/')
        }
        return name?.replace('/', '_')?.takeIf { it.isNotBlank() } ?: "Untitled"
    }

    internal fun uniqueDirectName(folder: File, name: String, isDirectory: Boolean): String =
        FileManager.uniqueFileName(folder, name, isDirectory)

    internal fun uniqueDocumentName(folder: DocumentFile, name: String, isDirectory: Boolean): String =
        FileManager.uniqueDocumentName(folder, name, isDirectory)

    internal fun elevatedEnabled(): Boolean = settings().let { it.rootAccess || it.shizukuAccess }

    /**
     * True for a path outside what the app reaches by itself (the primary external storage and the
     * app's own folders), or one it cannot read.
     */
    internal fun needsElevation(file: File): Boolean {
        val path = runCatching { file.canonicalPath }.getOrElse { return true }
        val roots = buildList {
            add(Environment.getExternalStorageDirectory())
            add(application.dataDir)
            application.getExternalFilesDirs(null).filterNotNull().mapNotNullTo(this) { it.parentFile }
            application.externalCacheDirs.filterNotNull().mapNotNullTo(this) { it.parentFile }
        }.mapNotNull { runCatching { it.canonicalPath }.getOrNull() }
        val reachable = roots.any { path == it || path.startsWith(it + File.separator) }
        return !reachable || !file.canRead()
    }

    /**
     * With autoRemount on, remounts the file's mount point read-write through the elevated shell
     * when /proc/mounts shows it read-only. True when nothing had to be done or the remount worked.
     */
    internal fun prepareWrite(file: File): Boolean {
        if (!settings().autoRemount) return true
        val path = runCatching { file.canonicalPath }.getOrDefault(file.absolutePath)
        val mount = runCatching { File("/proc/mounts").readLines() }.getOrDefault(emptyList())
            .mapNotNull { line -> line.split(' ').takeIf { it.size >= 4 } }
            // Spaces and other odd characters in a mount point are written as octal escapes.
            .map { fields -> unescapeMount(fields[1]) to fields[3].split(',') }
            .filter { (point, _) -> point == "/" || path == point || path.startsWith("$point/") }
            .maxByOrNull { (point, _) -> point.length }
            ?: return false
        if ("ro" !in mount.second) return true
        return runElevated("mount -o rw,remount ${shellQuote(mount.first)}") != null
    }

    private fun unescapeMount(value: String): String =
        Regex("\\\\([0-7]{3})").replace(value) { it.groupValues[1].toInt(8).toChar().toString() }

    /** Each quote is closed, escaped and reopened, so it's becomes 'it'\''s'. */
    internal fun shellQuote(value: String): String = "'${value.replace("'", "'\\''")}'"

    /**
     * Runs a command through the root shell (rootAccess, the rootCommand setting) or else Shizuku
     * (shizukuAccess). Null when neither is enabled, the shell could not run, or the command exited
     * non-zero; so a non-null result always means success and holds the merged output.
     */
    internal fun runElevated(command: String): ShellResult? {
        val current = settings()
        val result = when {
            current.rootAccess -> runAsRoot(current.rootCommand, command)
            current.shizukuAccess -> ShizukuShell.exec(command)
            else -> null
        }
        return result?.takeIf { it.exitCode == 0 }
    }

    private fun runAsRoot(rootCommand: String, command: String): ShellResult? = runCatching {
        // "su --mount-master" becomes [su, --mount-master, -c, command], and a blank setting falls
        // back to su.
        val parts = rootCommand.trim().split(Regex("\\s+")).filter { it.isNotBlank() }.ifEmpty { listOf("su") }
        val process = ProcessBuilder(parts + listOf("-c", command))
            .redirectErrorStream(true)
            .start()
        // Nothing is written to the shell, so it never waits for input.
        process.outputStream.close()
        val output = process.inputStream.bufferedReader().use { it.readText() }
        ShellResult(process.waitFor(), output)
    }.getOrNull()

    /**
     * Copies (cp -r) or moves (mv) a path into destinationDir through the elevated shell, under a
     * unique " (n)" name that is checked through the shell too, since the app may not see there.
     */
    internal fun copyDirectViaShell(source: File, destinationDir: File, move: Boolean): Boolean {
        val isDirectory = source.isDirectory || runElevated("test -d ${shellQuote(source.path)}") != null
        // The same names as FileManager.uniqueFileName: "a (1)" for folders, "a (1).txt" for files.
        fun candidate(counter: Int): String = when {
            counter == 0 -> source.name
            isDirectory || '.' !in source.name -> "${source.name} ($counter)"
            else -> "${source.name.substringBeforeLast('.')} ($counter).${source.name.substringAfterLast('.')}"
        }
        var counter = 0
        while (File(destinationDir, candidate(counter)).let { it.exists() || runElevated("test -e ${shellQuote(it.path)}") != null }) {
            counter++
        }
        val target = File(destinationDir, candidate(counter))
        prepareWrite(destinationDir)
        if (move) prepareWrite(source)
        val verb = if (move) "mv" else "cp -r"
        return runElevated("$verb ${shellQuote(source.path)} ${shellQuote(target.path)}") != null
    }

    /** Runs a joined Java suspend body (a SuspendLambda taking a CoroutineScope) on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> runOnIo(body: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> T)
}

/**
 * Directories first, then the sort key: name; newest first then name; largest first then name; or
 * extension then name. When not ascending the whole chain is reversed, tie-breakers included.
 */
fun entryComparator(sort: SortOption, ascending: Boolean): Comparator<FileEntry> {
    val comparator: Comparator<FileEntry> = when (sort) {
        SortOption.NAME -> ThenByNameAfterDirectories(DirectoryFirstComparatorForName())
        SortOption.DATE -> ThenByNameAfterSortKey(ThenByLastModifiedDescending(DirectoryFirstComparatorForDate()))
        SortOption.SIZE -> ThenByNameAfterSortKey(ThenBySizeDescending(DirectoryFirstComparatorForSize()))
        SortOption.TYPE -> ThenByNameAfterSortKey(ThenByExtension(DirectoryFirstComparatorForType()))
    }
    return if (ascending) comparator else comparator.reversed()
}

/** MIME type for a file name: the platform map, then log/md/json, else application/octet-stream. */
fun mimeForName(name: String): String = FileManager.getMimeType(name)

/** Copies all bytes from input to output, calling onChunk with the size of each chunk written. */
internal fun copyChunks(input: InputStream, output: OutputStream, onChunk: (Int) -> Unit): Long {
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE * 8)
    var copied = 0L
    while (true) {
        val read = input.read(buffer)
        if (read < 0) break
        output.write(buffer, 0, read)
        copied += read
        onChunk(read)
    }
    return copied
}
