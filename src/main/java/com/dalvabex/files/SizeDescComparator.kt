/*
 * Chains onto a previous comparator and breaks its ties by size.
 */
package com.dalvabex.files

import java.util.Comparator

/** Adds stable largest-first ordering behind the current sort rules. */
class SizeDescComparator(private val previous: Comparator<FileEntry>) :
    Comparator<FileEntry> {
    override fun compare(left: FileEntry, right: FileEntry): Int {
        val previousResult = previous.compare(left, right)
        if (previousResult != 0) return previousResult
        // Passing right before left reverses the order, so 500 sorts before 20.
        return compareValues(right.size, left.size)
    }
}
