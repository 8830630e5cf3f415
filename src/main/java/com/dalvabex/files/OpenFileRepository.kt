/*
 * What opening a file needs from the repository: the editor's text (Java ReadTextFile, 2 MB limit)
 * and saving it back, the bytes of a picture, the entries of a ZIP (Java ReadZipEntries) and
 * extracting them into a folder, the SHA-256 of a file (Java UriHashCalculator), and the details of
 * an APK read through the PackageManager. Streams come from the ContentResolver, which opens
 * file: and content: URIs alike; direct files are written through java.io.
 */
package com.dalvabex.files

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import androidx.documentfile.provider.DocumentFile
import app.files.ui.ApkMetadata
import app.files.ui.ApkReadResult
import app.files.ui.ReadTextFile
import app.files.ui.ReadZipEntries
import app.files.ui.UriHashCalculator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.zip.ZipInputStream

/** Runs a Java suspend lambda (a SuspendLambda taking the scope) on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> onIo(block: Any): T = withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> T)

/** The whole file as UTF-8 text, or a message (gone, over 2 MB, unreadable). */
internal suspend fun FileRepository.readText(uri: Uri): TextLoadResult = onIo(ReadTextFile(resolver, uri, null))

/** The entries of a ZIP archive, folders first, or a message. */
internal suspend fun FileRepository.readArchive(uri: Uri): ArchiveReadResult = onIo(ReadZipEntries(resolver, uri, null))

/** The SHA-256 of the file as lowercase hex; null when it could not be read. */
internal suspend fun FileRepository.sha256(uri: Uri): String? = onIo(UriHashCalculator(resolver, uri, null))

/** All bytes of the file; null when it could not be read. */
internal suspend fun FileRepository.readBytes(uri: Uri): ByteArray? = withContext(Dispatchers.IO) {
    runCatching { resolver.openInputStream(uri)?.use(InputStream::readBytes) }.getOrNull()
}

/** Writes the editor's text over the file as UTF-8. */
internal suspend fun FileRepository.writeText(uri: Uri, text: String): OperationResult = withContext(Dispatchers.IO) {
    runCatching {
        val output = if (isDirect(uri)) direct(uri)?.outputStream() else resolver.openOutputStream(uri, "wt")
        checkNotNull(output) { "File is no longer available" }.use { it.write(text.toByteArray(Charsets.UTF_8)) }
        OperationResult(true, "Saved")
    }.getOrElse { OperationResult(false, "Could not save file: ${(it.message ?: "").take(80)}") }
}

/**
 * Writes every entry of the ZIP at archive into folder (a direct folder or a SAF tree), making
 * the sub-folders the entry names hold. Entries that would land outside folder are skipped.
 */
internal suspend fun FileRepository.extractArchive(archive: Uri, folder: Uri): OperationResult = withContext(Dispatchers.IO) {
    runCatching {
        val input = resolver.openInputStream(archive) ?: return@runCatching OperationResult(false, "Archive is no longer available")
        val directRoot = if (isDirect(folder)) direct(folder) else null
        val treeRoot = if (directRoot == null) documentTree(folder) else null
        var written = 0
        ZipInputStream(input.buffered()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val parts = entry.name.split('/').filter { it.isNotEmpty() && it != "." }
                if (parts.isEmpty() || ".." in parts) continue
                if (directRoot != null) {
                    val target = File(directRoot, parts.joinToString(File.separator))
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        target.outputStream().use { zip.copyTo(it) }
                        written++
                    }
                } else {
                    var parent: DocumentFile = checkNotNull(treeRoot) { "Folder is no longer available" }
                    val folders = if (entry.isDirectory) parts else parts.dropLast(1)
                    for (name in folders) {
                        parent = parent.findFile(name)?.takeIf { it.isDirectory } ?: checkNotNull(parent.createDirectory(name)) { name }
                    }
                    if (!entry.isDirectory) {
                        val file = parent.findFile(parts.last()) ?: checkNotNull(parent.createFile("application/octet-stream", parts.last())) { parts.last() }
                        checkNotNull(resolver.openOutputStream(file.uri, "wt")) { parts.last() }.use { zip.copyTo(it) }
                        written++
                    }
                }
                zip.closeEntry()
            }
        }
        OperationResult(true, "Extracted $written item(s)")
    }.getOrElse { OperationResult(false, "Could not extract ZIP archive: ${(it.message ?: "").take(90)}") }
}

/**
 * The APK's label, package, version, SDKs, permissions and signing certificates, read by the
 * PackageManager from the file (a SAF document is copied to the cache first), with the version
 * installed on the device, if any.
 */
internal suspend fun FileRepository.readApk(context: Context, entry: FileEntry): ApkReadResult = withContext(Dispatchers.IO) {
    val copy = if (isDirect(entry.uri)) null else File(context.cacheDir, "details_${System.currentTimeMillis()}.apk")
    try {
        if (copy != null) resolver.openInputStream(entry.uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
        val path = copy?.path ?: direct(entry.uri)?.path ?: return@withContext ApkReadResult(null, null, 0)
        val packageManager = context.packageManager
        val flags = PackageManager.GET_PERMISSIONS or PackageManager.GET_SIGNING_CERTIFICATES
        // An unsigned APK fails to parse when certificates are asked for; it is read again without them.
        val info = packageManager.getPackageArchiveInfo(path, flags)
            ?: packageManager.getPackageArchiveInfo(path, PackageManager.GET_PERMISSIONS)
            ?: return@withContext ApkReadResult(null, null, 0)
        val application = info.applicationInfo
        // loadLabel reads the label from the archive only when the ApplicationInfo points at it.
        application?.sourceDir = path
        application?.publicSourceDir = path
        val installed = runCatching { packageManager.getPackageInfo(info.packageName, 0) }.getOrNull()
        val signers = if (Build.VERSION.SDK_INT >= 28) info.signingInfo?.apkContentsSigners.orEmpty() else emptyArray()
        val certificates = signers.mapTo(ArrayList()) { signature ->
            MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString("") { "%02x".format(it) }
        }
        val metadata = ApkMetadata(
            application?.loadLabel(packageManager)?.toString() ?: entry.name,
            info.packageName,
            info.versionName ?: "",
            PackageInfoCompat.getLongVersionCode(info),
            application?.minSdkVersion ?: 0,
            application?.targetSdkVersion ?: 0,
            info.requestedPermissions?.toList().orEmpty(),
            certificates,
            installed?.versionName,
            installed?.let(PackageInfoCompat::getLongVersionCode),
        )
        ApkReadResult(metadata, null, 0)
    } catch (error: Exception) {
        ApkReadResult(null, "Could not read APK: ${(error.message ?: "").take(90)}", 0)
    } finally {
        copy?.delete()
    }
}
