/*
 * Chains onto a previous comparator and breaks its ties by lastModified.
 */
package com.dalvabex.files

import java.util.Comparator

/** Adds stable newest-first ordering behind the current sort rules. */
class LastModifiedDescComparator(private val previous: Comparator<FileEntry>) :
    Comparator<FileEntry> {
    override fun compare(left: FileEntry, right: FileEntry): Int {
        val previousResult = previous.compare(left, right)
        if (previousResult != 0) return previousResult
        // Passing right before left reverses the order, so a larger timestamp sorts first and
        // newest entries lead.
        return compareValues(right.lastModified, left.lastModified)
    }
}
