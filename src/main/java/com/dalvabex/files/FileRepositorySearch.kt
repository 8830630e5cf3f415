/*
 * Searches a folder tree breadth-first on the IO dispatcher for entries whose names contain the
 * query, ignoring case. Depending on isDirect, it walks either plain File objects or DocumentFile
 * nodes, using the same caps and rules for both. Matches are collected in visiting order, then
 * sorted by name before returning.
 */
package com.dalvabex.files

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileRepository.search(
        query: String,
        rootUri: Uri,
        showHidden: Boolean,
    ): List<FileEntry> = withContext(Dispatchers.IO) {
    // A blank query returns an empty list instead of matching every name.
    if (query.isBlank()) return@withContext emptyList()

    // The query is trimmed and lowercased once, so " Foo " matches "myfoo.txt".
    val needle = query.trim().lowercase()
    val results = ArrayList<FileEntry>()

    if (isDirect(rootUri)) {
        val root = direct(rootUri) ?: return@withContext emptyList()
        val pending = ArrayDeque<File>()
        pending.add(root)
        var scanned = 0
        // Both caps are checked only between directories, so one large folder can push scanned
        // past 20,000 or results past 500 before the loop stops.
        while (pending.isNotEmpty() && scanned < 20_000 && results.size < 500) {
            val directory = pending.removeFirst()
            val children = directory.listFiles().orEmpty()
            for (child in children) {
                scanned += 1
                // Dot-named children are skipped before the directory check, so their subtrees are
                // never queued either.
                if (!showHidden && child.name.startsWith(".")) continue
                if (child.name.lowercase().contains(needle)) results.add(toEntry(child))
                if (child.isDirectory) pending.add(child)
            }
        }
    } else {
        val root = documentTree(rootUri) ?: return@withContext emptyList()
        val pending = ArrayDeque<DocumentFile>()
        pending.add(root)
        var scanned = 0
        while (pending.isNotEmpty() && scanned < 20_000 && results.size < 500) {
            val directory = pending.removeFirst()
            val children = directory.listFiles()
            for (child in children) {
                scanned += 1
                // A null name is treated as empty, so it is not hidden and cannot contain a
                // non-blank needle.
                if (!showHidden && (child.name ?: "").startsWith(".")) continue
                if ((child.name ?: "").lowercase().contains(needle)) results.add(toEntry(child))
                if (child.isDirectory) pending.add(child)
            }
        }
    }

    // The sort applies only to the final list, so the caps keep whichever matches the
    // breadth-first order reached first.
    results.sortedWith(entryComparator(SortOption.NAME, true))
}
