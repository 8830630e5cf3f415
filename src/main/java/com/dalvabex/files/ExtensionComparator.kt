/*
 * Chains onto a previous comparator and compares extensions only when that comparator reports a
 * tie.
 */
package com.dalvabex.files

import java.util.Comparator

/** Adds stable extension ordering behind the current sort rules. */
class ExtensionComparator(private val previous: Comparator<FileEntry>) :
    Comparator<FileEntry> {
    override fun compare(left: FileEntry, right: FileEntry): Int {
        val previousResult = previous.compare(left, right)
        if (previousResult != 0) return previousResult
        // Entries with equal extensions return 0 and keep their earlier order in a stable sort.
        return compareValues(left.extension, right.extension)
    }
}
