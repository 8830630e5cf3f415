/*
 * Chains onto a previous comparator and compares names only when that comparator reports a tie.
 */
package com.dalvabex.files

import java.util.Comparator
import java.util.Locale

/** Adds stable case-insensitive name ordering behind the current sort rules. */
class NameComparator1(private val previous: Comparator<FileEntry>) : Comparator<FileEntry> {
    override fun compare(left: FileEntry, right: FileEntry): Int {
        val previousResult = previous.compare(left, right)
        if (previousResult != 0) return previousResult
        // Locale.ROOT makes lowercasing ignore the device locale, so "A.txt" and "a.txt" compare
        // as 0.
        return compareValues(left.name.lowercase(Locale.ROOT), right.name.lowercase(Locale.ROOT))
    }
}
