/*
 * Directories sort first, since false from the negated flag precedes true.
 */
package com.dalvabex.files

import kotlin.comparisons.compareValues

/** Compares entries keeping directories above files. */
class DirectoryFirstComparatorForSize : Comparator<FileEntry> {
    override fun compare(a: FileEntry, b: FileEntry): Int =
        compareValues(!a.isDirectory, !b.isDirectory)
}
