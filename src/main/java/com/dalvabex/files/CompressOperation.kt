/*
 * Writes a ZIP archive of the given entries into a folder (a plain path or a granted document
 * tree) under a unique " (n)" name. A folder is stored with its whole tree below its own name
 * ("docs/", "docs/a.txt"), a file under its name. When any entry cannot be read, the partial
 * archive is removed and the result is a failure. Runs on the caller's dispatcher.
 */
package com.dalvabex.files

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

internal fun FileRepository.compressOperation(
    entries: List<FileEntry>,
    destinationUri: Uri,
    archiveName: String,
): OperationResult {
    val name = archiveName.trim()
    if (name.isEmpty() || '/' in name) return OperationResult(false, "Enter a valid file name")
    if (entries.isEmpty()) return OperationResult(false, "Nothing selected")
    // The archive is created first, then filled; remove() drops it again after a failure.
    val output: OutputStream
    val remove: () -> Unit
    if (isDirect(destinationUri)) {
        val folder = direct(destinationUri)?.takeIf { it.isDirectory }
            ?: return OperationResult(false, "Storage location is unavailable")
        val target = File(folder, uniqueDirectName(folder, name, false))
        output = runCatching { target.outputStream() }.getOrElse { return OperationResult(false, "Could not create archive") }
        remove = { target.delete() }
    } else {
        val tree = documentTree(destinationUri) ?: return OperationResult(false, "Folder access is no longer available")
        val target = tree.createFile("application/zip", uniqueDocumentName(tree, name, false))
            ?: return OperationResult(false, "Could not create archive")
        output = resolver.openOutputStream(target.uri) ?: return OperationResult(false, "Could not create archive")
        remove = { target.delete() }
    }
    val written = runCatching {
        ZipOutputStream(output.buffered()).use { zip ->
            entries.forEach { entry ->
                val file = if (isDirect(entry.uri)) direct(entry.uri) else null
                val document = if (file == null) document(entry.uri) else null
                when {
                    file != null -> zipFile(zip, file, file.name)
                    document != null -> zipDocument(zip, document, document.name ?: entry.name)
                    else -> error("${entry.name} is not available")
                }
            }
        }
    }
    return if (written.isSuccess) {
        OperationResult(true, "Archive created")
    } else {
        remove()
        OperationResult(false, "Could not create archive", written.exceptionOrNull()?.message)
    }
}

private fun zipFile(zip: ZipOutputStream, file: File, path: String) {
    if (file.isDirectory) {
        zip.putNextEntry(ZipEntry("$path/"))
        zip.closeEntry()
        file.listFiles()?.sortedBy { it.name }?.forEach { zipFile(zip, it, "$path/${it.name}") }
    } else {
        zip.putNextEntry(ZipEntry(path).apply { time = file.lastModified() })
        file.inputStream().use { it.copyTo(zip) }
        zip.closeEntry()
    }
}

private fun FileRepository.zipDocument(zip: ZipOutputStream, document: DocumentFile, path: String) {
    if (document.isDirectory) {
        zip.putNextEntry(ZipEntry("$path/"))
        zip.closeEntry()
        document.listFiles().sortedBy { it.name.orEmpty() }.forEach { zipDocument(zip, it, "$path/${it.name}") }
    } else {
        zip.putNextEntry(ZipEntry(path).apply { time = document.lastModified() })
        val input = resolver.openInputStream(document.uri) ?: error("$path is not readable")
        input.use { it.copyTo(zip) }
        zip.closeEntry()
    }
}
