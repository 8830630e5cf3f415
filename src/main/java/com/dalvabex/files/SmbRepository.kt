/*
 * Network shares over SMB 2/3 (smbj): the credentials of each added share, kept in the app's
 * DataStore so they outlive the activity, one signed-in session per account, and the file work on
 * a share: listing a folder, creating, deleting, and copying between a share and local storage
 * with byte progress. A share handle is opened per operation and closed by whoever asked for it;
 * after a failure the session is dropped so the next call signs in again. Delete, paste, search
 * and saving shared content are extensions in their own files.
 */
package com.dalvabex.files

import android.app.Application
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.documentfile.provider.DocumentFile
import com.hierynomus.msdtyp.AccessMask
import com.hierynomus.msfscc.FileAttributes
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation
import com.hierynomus.mssmb2.SMB2CreateDisposition
import com.hierynomus.mssmb2.SMB2CreateOptions
import com.hierynomus.mssmb2.SMB2ShareAccess
import com.hierynomus.smbj.SMBClient
import com.hierynomus.smbj.auth.AuthenticationContext
import com.hierynomus.smbj.session.Session
import com.hierynomus.smbj.share.DiskShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.EnumSet

class SmbRepository(
    application: Application,
    private val fileRepository: FileRepository,
) {
    private val store = application.dataStore
    private val client = SMBClient()
    private val sessions = mutableMapOf<SmbCredentials, Session>()

    /** The stored credentials by share key, read from the DataStore on first use. */
    private var known: MutableMap<String, SmbCredentials>? = null

    /** Counts the bytes copied for the entry in progress; reset before each entry. */
    class ProgressTracker(val total: Long) {
        var done: Long = 0L

        fun reset() {
            done = 0L
        }
    }

    /**
     * Signs in and opens the share to check the credentials; only when that works are they stored
     * for the share. The message of a failure names the share and the server's answer.
     */
    suspend fun saveCredentials(credentials: SmbCredentials): OperationResult = withContext(Dispatchers.IO) {
        val tested = runCatching {
            invalidate(credentials)
            (session(credentials).connectShare(credentials.share) as DiskShare).use { it.list("") }
        }
        tested.exceptionOrNull()?.let { error ->
            invalidate(credentials)
            return@withContext OperationResult(false, "Could not connect to ${credentials.displayLabel}: ${error.message}")
        }
        val key = key(credentials.host, credentials.port, credentials.share)
        store.edit { prefs ->
            val others = prefs[CREDENTIALS].orEmpty().filterNot { decode(it)?.let(::keyOf) == key }
            prefs[CREDENTIALS] = others.toSet() + encode(credentials)
        }
        synchronized(this@SmbRepository) { loaded()[key] = credentials }
        OperationResult(true, "Connected to ${credentials.displayLabel}")
    }

    /** The stored credentials of the share a URI lies on; throws when none are stored. */
    fun resolveCredentials(uri: Uri): SmbCredentials {
        val key = key(SmbUri.host(uri), SmbUri.port(uri), SmbUri.share(uri))
        return synchronized(this) { loaded()[key] } ?: throw IllegalStateException("No credentials for $key")
    }

    /** Opens the share a URI lies on, signing in when needed; the caller closes it. */
    fun shareFor(uri: Uri): DiskShare {
        val credentials = resolveCredentials(uri)
        return session(credentials).connectShare(credentials.share) as DiskShare
    }

    /** Drops the session of these credentials, so the next call signs in again. */
    fun invalidate(credentials: SmbCredentials) {
        val session = synchronized(sessions) { sessions.remove(credentials) } ?: return
        runCatching { session.close() }
    }

    /** Drops the stored credentials of the share a URI lies on, and its session. */
    suspend fun forget(uri: Uri): Unit = withContext(Dispatchers.IO) {
        val key = key(SmbUri.host(uri), SmbUri.port(uri), SmbUri.share(uri))
        val credentials = synchronized(this@SmbRepository) { loaded().remove(key) }
        store.edit { prefs -> prefs[CREDENTIALS] = prefs[CREDENTIALS].orEmpty().filterNot { decode(it)?.let(::keyOf) == key }.toSet() }
        if (credentials != null) invalidate(credentials)
    }

    /**
     * The children of a folder on a share, hidden (dot) names dropped unless showHidden, sorted; a
     * folder carries the number of its children (0 when it cannot be listed), as local ones do.
     */
    suspend fun list(uri: Uri, sort: SortOption, ascending: Boolean, showHidden: Boolean): List<FileEntry> =
        withContext(Dispatchers.IO) {
            withShare(uri) { share, credentials ->
                children(share, credentials, SmbUri.relativePath(uri))
                    .filter { showHidden || !it.name.startsWith('.') }
                    .map { entry ->
                        if (!entry.isDirectory) return@map entry
                        val count = runCatching { share.list(SmbUri.relativePath(entry.uri)).count { it.fileName != "." && it.fileName != ".." } }
                        entry.copy(childCount = count.getOrDefault(0))
                    }
                    .sortedWith(entryComparator(sort, ascending))
            }
        }

    suspend fun createFile(parent: Uri, name: String): OperationResult = create(parent, name, directory = false)

    suspend fun createFolder(parent: Uri, name: String): OperationResult = create(parent, name, directory = true)

    /** The messages of the local create: an invalid name, an existing item, success or failure. */
    private suspend fun create(parent: Uri, name: String, directory: Boolean): OperationResult = withContext(Dispatchers.IO) {
        val kind = if (directory) "folder" else "file"
        if (name.isEmpty() || '/' in name) return@withContext OperationResult(false, "Enter a valid $kind name")
        runCatching {
            withShare(parent) { share, _ ->
                val path = join(SmbUri.relativePath(parent), name)
                if (exists(share, path)) return@withShare OperationResult(false, "An item with that name already exists")
                if (directory) share.mkdir(path) else openForWrite(share, path).close()
                OperationResult(true, if (directory) "Folder created" else "File created")
            }
        }.getOrElse { OperationResult(false, "Could not create $kind") }
    }

    /** The name itself when free in parent, else "name (1)", "name (2)"... as for local folders. */
    fun uniqueSmbName(share: DiskShare, parent: String, name: String, isDirectory: Boolean): String {
        if (!exists(share, join(parent, name))) return name
        val base = if (isDirectory) name else name.substringBeforeLast('.', name)
        val extension = if (!isDirectory && '.' in name) "." + name.substringAfterLast('.') else ""
        var counter = 1
        while (exists(share, join(parent, "$base ($counter)$extension"))) counter++
        return "$base ($counter)$extension"
    }

    /** Deletes a folder with everything in it. */
    fun deleteTree(share: DiskShare, path: String) {
        share.rmdir(path, true)
    }

    /** Deletes a moved source, on a share or local; false when that failed. */
    internal fun deleteOne(entry: FileEntry): Boolean = runCatching {
        if (!SmbUri.isSmb(entry.uri)) return@runCatching fileRepository.deleteSource(entry.uri)
        withShare(entry.uri) { share, _ ->
            val path = SmbUri.relativePath(entry.uri)
            if (entry.isDirectory) deleteTree(share, path) else share.rm(path)
            true
        }
    }.getOrDefault(false)

    /** Bytes of an entry, on a share or local: a file's size, or the sum over a folder's tree. */
    internal fun entrySizeFor(entry: FileEntry): Long = runCatching {
        if (!SmbUri.isSmb(entry.uri)) return@runCatching fileRepository.entrySize(entry.uri)
        if (!entry.isDirectory) return@runCatching entry.size
        withShare(entry.uri) { share, credentials -> treeSize(share, credentials, SmbUri.relativePath(entry.uri)) }
    }.getOrDefault(0L)

    private fun treeSize(share: DiskShare, credentials: SmbCredentials, path: String): Long =
        children(share, credentials, path).sumOf { if (it.isDirectory) treeSize(share, credentials, SmbUri.relativePath(it.uri)) else it.size }

    /**
     * Copies an entry (local, or on a share) into a folder on a share under a unique name, a folder
     * with its whole tree. True when it is all there, false for a folder pasted into itself or one
     * of its own subfolders; throws on failure.
     */
    internal fun copyIntoSmb(entry: FileEntry, destinationUri: Uri, tracker: ProgressTracker, onProgress: () -> Unit): Boolean =
        withShare(destinationUri) { share, _ ->
            val sourceSegments = SmbUri.pathSegments(entry.uri)
            if (entry.isDirectory && entry.uri.authority == destinationUri.authority &&
                SmbUri.pathSegments(destinationUri).take(sourceSegments.size) == sourceSegments
            ) return@withShare false
            val parent = SmbUri.relativePath(destinationUri)
            val path = join(parent, uniqueSmbName(share, parent, entry.name, entry.isDirectory))
            if (SmbUri.isSmb(entry.uri)) {
                withShare(entry.uri) { source, credentials -> writeIntoSmb(entry, source, credentials, share, path, tracker, onProgress) }
            } else {
                writeIntoSmb(entry, null, null, share, path, tracker, onProgress)
            }
            true
        }

    private fun writeIntoSmb(
        entry: FileEntry,
        source: DiskShare?,
        sourceCredentials: SmbCredentials?,
        share: DiskShare,
        path: String,
        tracker: ProgressTracker,
        onProgress: () -> Unit,
    ) {
        if (entry.isDirectory) {
            share.mkdir(path)
            val children = if (source != null && sourceCredentials != null) {
                children(source, sourceCredentials, SmbUri.relativePath(entry.uri))
            } else {
                localChildren(entry.uri)
            }
            children.forEach { writeIntoSmb(it, source, sourceCredentials, share, join(path, it.name), tracker, onProgress) }
            return
        }
        openForWrite(share, path).use { file ->
            file.outputStream.use { output ->
                if (source != null) {
                    openForRead(source, SmbUri.relativePath(entry.uri)).use { copyStream(it.inputStream, output, tracker, onProgress) }
                } else {
                    (openExternalStream(entry.uri) ?: throw IllegalStateException("Cannot read ${entry.uri}")).use {
                        copyStream(it, output, tracker, onProgress)
                    }
                }
            }
        }
    }

    /**
     * Copies an entry on a share into a local folder (a path or a granted tree) under a unique
     * name, a folder with its whole tree. True when it is all there; throws on failure.
     */
    internal fun copyFromSmb(entry: FileEntry, destinationUri: Uri, tracker: ProgressTracker, onProgress: () -> Unit): Boolean =
        withShare(entry.uri) { share, credentials ->
            val folder = fileRepository.direct(destinationUri)
            if (folder != null) {
                val name = fileRepository.uniqueDirectName(folder, entry.name, entry.isDirectory)
                writeToDirect(entry, share, credentials, File(folder, name), tracker, onProgress)
            } else {
                val tree = fileRepository.documentTree(destinationUri) ?: return@withShare false
                val name = fileRepository.uniqueDocumentName(tree, entry.name, entry.isDirectory)
                writeToDocument(entry, share, credentials, tree, name, tracker, onProgress)
            }
            true
        }

    private fun writeToDirect(
        entry: FileEntry,
        share: DiskShare,
        credentials: SmbCredentials,
        target: File,
        tracker: ProgressTracker,
        onProgress: () -> Unit,
    ) {
        if (entry.isDirectory) {
            if (!target.mkdirs()) throw IllegalStateException("Cannot create $target")
            children(share, credentials, SmbUri.relativePath(entry.uri)).forEach {
                writeToDirect(it, share, credentials, File(target, it.name), tracker, onProgress)
            }
            return
        }
        openForRead(share, SmbUri.relativePath(entry.uri)).use { file ->
            target.outputStream().use { copyStream(file.inputStream, it, tracker, onProgress) }
        }
    }

    private fun writeToDocument(
        entry: FileEntry,
        share: DiskShare,
        credentials: SmbCredentials,
        folder: DocumentFile,
        name: String,
        tracker: ProgressTracker,
        onProgress: () -> Unit,
    ) {
        if (entry.isDirectory) {
            val created = folder.createDirectory(name) ?: throw IllegalStateException("Cannot create $name")
            children(share, credentials, SmbUri.relativePath(entry.uri)).forEach {
                writeToDocument(it, share, credentials, created, it.name, tracker, onProgress)
            }
            return
        }
        val created = folder.createFile(mimeForName(name), name) ?: throw IllegalStateException("Cannot create $name")
        openForRead(share, SmbUri.relativePath(entry.uri)).use { file ->
            (fileRepository.resolver.openOutputStream(created.uri) ?: throw IllegalStateException("Cannot write $name")).use {
                copyStream(file.inputStream, it, tracker, onProgress)
            }
        }
    }

    /** Copies all bytes, adding each chunk to tracker.done and calling onProgress after it. */
    internal fun copyStream(input: InputStream, output: OutputStream, tracker: ProgressTracker, onProgress: () -> Unit): Long =
        copyChunks(input, output) { read ->
            tracker.done += read
            onProgress()
        }

    internal fun operationSummary(total: Int, failed: Int, verb: String): OperationResult =
        fileRepository.operationSummary(total, failed, verb)

    internal fun externalSize(uri: Uri): Long = fileRepository.externalSize(uri)

    internal fun externalName(uri: Uri): String = fileRepository.externalName(uri)

    /** Reads a local path or content URI; null when it cannot be opened. */
    internal fun openExternalStream(uri: Uri): InputStream? =
        if (fileRepository.isDirect(uri)) fileRepository.direct(uri)?.inputStream() else fileRepository.resolver.openInputStream(uri)

    private fun localChildren(uri: Uri): List<FileEntry> {
        val folder = fileRepository.direct(uri)
        if (folder != null) return folder.listFiles().orEmpty().map(fileRepository::toEntry)
        return fileRepository.document(uri)?.listFiles().orEmpty().map(fileRepository::toEntry)
    }

    /** The entries of a folder on a share, without "." and "..". */
    private fun children(share: DiskShare, credentials: SmbCredentials, path: String): List<FileEntry> =
        share.list(path).filter { it.fileName != "." && it.fileName != ".." }.map { toEntry(credentials, path, it) }

    private fun toEntry(credentials: SmbCredentials, parent: String, item: FileIdBothDirectoryInformation): FileEntry {
        val isDirectory = item.fileAttributes and FileAttributes.FILE_ATTRIBUTE_DIRECTORY.value != 0L
        return FileEntry(
            uri = SmbUri.build(credentials.host, credentials.share, join(parent, item.fileName), credentials.port),
            name = item.fileName,
            mimeType = if (isDirectory) null else mimeForName(item.fileName),
            isDirectory = isDirectory,
            size = if (isDirectory) 0L else item.endOfFile,
            lastModified = item.lastWriteTime?.toEpochMillis() ?: 0L,
        )
    }

    /**
     * Runs block with the share a URI lies on and its credentials; the session is dropped when it
     * throws, and the share is closed after.
     */
    private inline fun <T> withShare(uri: Uri, block: (DiskShare, SmbCredentials) -> T): T {
        val credentials = resolveCredentials(uri)
        val share = shareFor(uri)
        try {
            return block(share, credentials)
        } catch (error: Exception) {
            invalidate(credentials)
            throw error
        } finally {
            runCatching { share.close() }
        }
    }

    private fun session(credentials: SmbCredentials): Session = synchronized(sessions) {
        sessions[credentials]?.takeIf { it.connection.isConnected }
            ?: client.connect(credentials.host, credentials.port)
                .authenticate(AuthenticationContext(credentials.username, credentials.password.toCharArray(), credentials.domain))
                .also { sessions[credentials] = it }
    }

    private fun exists(share: DiskShare, path: String): Boolean = share.fileExists(path) || share.folderExists(path)

    private fun openForRead(share: DiskShare, path: String) = share.openFile(
        path,
        EnumSet.of(AccessMask.GENERIC_READ),
        null,
        SMB2ShareAccess.ALL,
        SMB2CreateDisposition.FILE_OPEN,
        EnumSet.of(SMB2CreateOptions.FILE_NON_DIRECTORY_FILE),
    )

    /** Opens a new file for writing; an existing one fails, since names are made unique first. */
    private fun openForWrite(share: DiskShare, path: String) = share.openFile(
        path,
        EnumSet.of(AccessMask.GENERIC_WRITE),
        null,
        SMB2ShareAccess.ALL,
        SMB2CreateDisposition.FILE_CREATE,
        EnumSet.of(SMB2CreateOptions.FILE_NON_DIRECTORY_FILE),
    )

    private fun join(parent: String, name: String): String = if (parent.isBlank()) name else "$parent/$name"

    private fun loaded(): MutableMap<String, SmbCredentials> = known ?: runBlocking {
        store.data.first()[CREDENTIALS].orEmpty().mapNotNull(::decode).associateByTo(mutableMapOf(), ::keyOf)
    }.also { known = it }

    private companion object {
        val CREDENTIALS = stringSetPreferencesKey("smb_credentials")

        fun key(host: String, port: Int, share: String) = "$host:$port/$share"

        fun keyOf(credentials: SmbCredentials) = key(credentials.host, credentials.port, credentials.share)

        fun encode(credentials: SmbCredentials): String = JSONObject()
            .put("host", credentials.host)
            .put("share", credentials.share)
            .put("username", credentials.username)
            .put("password", credentials.password)
            .put("domain", credentials.domain)
            .put("port", credentials.port)
            .toString()

        fun decode(value: String): SmbCredentials? = runCatching {
            val json = JSONObject(value)
            SmbCredentials(
                json.getString("host"),
                json.getString("share"),
                json.getString("username"),
                json.getString("password"),
                json.getString("domain"),
                json.getInt("port"),
            )
        }.getOrNull()
    }
}
