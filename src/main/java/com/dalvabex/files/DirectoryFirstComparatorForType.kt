/*
 * Sorts directories ahead of files: negated isDirectory is false, and false comes first.
 */
package com.dalvabex.files

import kotlin.comparisons.compareValues

/** Compares entries keeping directories above files. */
class DirectoryFirstComparatorForType : Comparator<FileEntry> {
    override fun compare(a: FileEntry, b: FileEntry): Int =
        compareValues(!a.isDirectory, !b.isDirectory)
}
