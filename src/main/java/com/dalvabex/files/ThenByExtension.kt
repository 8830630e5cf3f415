/*
 * Falls back to the natural order of extensions only when the previous comparator returns zero;
 * otherwise its result is returned unchanged.
 */
package com.dalvabex.files

import kotlin.comparisons.compareValues

class ThenByExtension(private val previous: Comparator<FileEntry>) : Comparator<FileEntry> {
    override fun compare(a: FileEntry, b: FileEntry): Int {
        val result = previous.compare(a, b)
        if (result != 0) {
            return result
        }
        return compareValues(a.extension, b.extension)
    }
}
