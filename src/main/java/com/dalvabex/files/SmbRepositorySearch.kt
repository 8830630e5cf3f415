/*
 * Walks an SMB share breadth-first from a start directory and collects entries whose names contain
 * the query, ignoring case. Directories are queued as they are met. The walk stops once the queue
 * is empty, 20,000 entries have been counted or 500 matches exist. A single share connection
 * serves the whole walk and is closed at the end. Matches are returned sorted by name, ascending.
 */
package com.dalvabex.files

import android.net.Uri
import com.hierynomus.msfscc.FileAttributes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun SmbRepository.search(query: String, rootUri: Uri, showHidden: Boolean): List<FileEntry> =
    withContext(Dispatchers.IO) {
        // A blank query returns at once without connecting.
        if (query.isBlank()) return@withContext emptyList()
        val needle = query.trim().lowercase(Locale.ROOT)
        val output = mutableListOf<FileEntry>()
        var scanned = 0
        // Failures end the scan; whatever was found so far is still returned.
        runCatching {
            val credentials = resolveCredentials(rootUri)
            val share = shareFor(rootUri)
            try {
                val queue = ArrayDeque(listOf(SmbUri.relativePath(rootUri)))
                // Limits are checked only between directories, so one large directory can push the
                // results past 500.
                while (queue.isNotEmpty() && scanned < 20_000 && output.size < 500) {
                    val directory = queue.removeFirst()
                    share.list(directory).forEach { item ->
                        if (item.fileName == "." || item.fileName == "..") return@forEach
                        // Counted before the hidden filter, so skipped entries still use up the
                        // scan limit.
                        scanned += 1
                        // A hidden directory is never queued, so nothing beneath it is searched.
                        if (!showHidden && item.fileName.startsWith('.')) return@forEach
                        val isDirectory = item.fileAttributes and FileAttributes.FILE_ATTRIBUTE_DIRECTORY.value != 0L
                        val relative = if (directory.isBlank()) item.fileName else "$directory/${item.fileName}"
                        if (item.fileName.lowercase(Locale.ROOT).contains(needle)) {
                            output += FileEntry(
                                uri = SmbUri.build(credentials.host, credentials.share, relative, credentials.port),
                                name = item.fileName,
                                mimeType = if (isDirectory) null else mimeForName(item.fileName),
                                isDirectory = isDirectory,
                                size = if (isDirectory) 0L else item.endOfFile,
                                lastModified = item.lastWriteTime?.toEpochMillis() ?: 0L,
                            )
                        }
                        // Directories are queued whether or not their own name matched.
                        if (isDirectory) queue.add(relative)
                    }
                }
            } catch (error: Exception) {
                invalidate(credentials)
                throw error
            } finally {
                runCatching { share.close() }
            }
        }
        output.sortedWith(entryComparator(SortOption.NAME, ascending = true))
    }
