/*
 * Breaks ties from the previous comparator by size. The swapped arguments mean a 500-byte entry
 * sorts before a 20-byte one.
 */
package com.dalvabex.files

import kotlin.comparisons.compareValues

class ThenBySizeDescending(private val previous: Comparator<FileEntry>) : Comparator<FileEntry> {
    override fun compare(a: FileEntry, b: FileEntry): Int {
        val result = previous.compare(a, b)
        if (result != 0) {
            return result
        }
        // Largest first
        return compareValues(b.size, a.size)
    }
}
