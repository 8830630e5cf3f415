/*
 * Keeps any nonzero result from the previous comparator and breaks ties by case-insensitive name.
 */
package com.dalvabex.files

import java.util.Locale
import kotlin.comparisons.compareValues

class ThenByNameAfterSortKey(private val previous: Comparator<FileEntry>) : Comparator<FileEntry> {
    override fun compare(a: FileEntry, b: FileEntry): Int {
        val result = previous.compare(a, b)
        if (result != 0) {
            return result
        }
        // The root locale keeps lowercasing, and so the order, the same on every device language.
        return compareValues(a.name.lowercase(Locale.ROOT), b.name.lowercase(Locale.ROOT))
    }
}
