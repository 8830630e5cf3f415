/*
 * TEMPORARY placeholder until the repository lands (being written alongside).
 */
package com.dalvabex.files

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FileRepository(private val application: Application, private val settings: () -> AppSettings) {
    fun isDirect(uri: Uri) = uri.scheme == "file"
    fun direct(uri: Uri): File? = uri.path?.let(::File)
    suspend fun list(uri: Uri, sort: SortOption, ascending: Boolean, showHidden: Boolean): List<FileEntry> = withContext(Dispatchers.IO) {
        direct(uri)?.listFiles().orEmpty().filter { showHidden || !it.name.startsWith(".") }
            .map { FileEntry(Uri.fromFile(it), it.name, null, it.isDirectory, it.length(), it.lastModified()) }
    }
}
