/*
 * Puts directories first: their negated flag is false, which sorts before true.
 */
package com.dalvabex.files

import kotlin.comparisons.compareValues

/** Compares entries keeping directories above files. */
class DirectoryFirstComparatorForName : Comparator<FileEntry> {
    override fun compare(a: FileEntry, b: FileEntry): Int =
        compareValues(!a.isDirectory, !b.isDirectory)
}
