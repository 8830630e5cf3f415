/*
 * Breaks ties left by the previous comparator using modification time. Passing b before a reverses
 * the natural ascending order.
 */
package com.dalvabex.files

import kotlin.comparisons.compareValues

class ThenByLastModifiedDescending(private val previous: Comparator<FileEntry>) : Comparator<FileEntry> {
    override fun compare(a: FileEntry, b: FileEntry): Int {
        val result = previous.compare(a, b)
        if (result != 0) {
            return result
        }
        // Newest first
        return compareValues(b.lastModified, a.lastModified)
    }
}
