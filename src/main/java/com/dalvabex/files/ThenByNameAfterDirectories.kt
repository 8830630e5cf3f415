/*
 * Keeps any nonzero result from the previous comparator. Ties are broken by name, ignoring case.
 */
package com.dalvabex.files

import java.util.Locale
import kotlin.comparisons.compareValues

class ThenByNameAfterDirectories(private val previous: Comparator<FileEntry>) : Comparator<FileEntry> {
    override fun compare(a: FileEntry, b: FileEntry): Int {
        val result = previous.compare(a, b)
        if (result != 0) {
            return result
        }
        // Lowercasing in the root locale keeps the order independent of the device language.
        return compareValues(a.name.lowercase(Locale.ROOT), b.name.lowercase(Locale.ROOT))
    }
}
