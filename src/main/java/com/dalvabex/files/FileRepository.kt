/*
 * TEMPORARY placeholder until the full repository lands (being written alongside); the members
 * here have the signatures of the full one.
 */
package com.dalvabex.files

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FileRepository(private val application: Application, private val settings: () -> AppSettings) {
    val resolver: ContentResolver get() = application.contentResolver
    fun isDirect(uri: Uri) = uri.scheme == "file"
    fun direct(uri: Uri): File? = uri.path?.let(::File)
    fun document(uri: Uri): DocumentFile? = DocumentFile.fromSingleUri(application, uri)
    fun documentTree(uri: Uri): DocumentFile? = DocumentFile.fromTreeUri(application, uri)
    fun toEntry(file: File) = FileEntry(Uri.fromFile(file), file.name, null, file.isDirectory, file.length(), file.lastModified(), file.listFiles()?.size ?: 0)
    fun toEntry(file: DocumentFile) = FileEntry(file.uri, file.name ?: "", file.type, file.isDirectory, file.length(), file.lastModified())
    suspend fun list(uri: Uri, sort: SortOption, ascending: Boolean, showHidden: Boolean): List<FileEntry> = withContext(Dispatchers.IO) {
        direct(uri)?.listFiles().orEmpty().filter { showHidden || !it.name.startsWith(".") }.map(::toEntry)
    }
}
