/*
 * Orders directories before files, because negated isDirectory gives false, sorting first.
 */
package com.dalvabex.files

import kotlin.comparisons.compareValues

/** Compares entries keeping directories above files. */
class DirectoryFirstComparatorForDate : Comparator<FileEntry> {
    override fun compare(a: FileEntry, b: FileEntry): Int =
        compareValues(!a.isDirectory, !b.isDirectory)
}
