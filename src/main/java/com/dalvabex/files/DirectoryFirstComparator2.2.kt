/*
 * Negating isDirectory puts directories first, since Boolean false sorts before true; ties give 0.
 */
package com.dalvabex.files

import java.util.Comparator

/** Compares entries keeping directories above files. */
class DirectoryFirstComparator2 : Comparator<FileEntry> {
    override fun compare(left: FileEntry, right: FileEntry): Int =
        compareValues(!left.isDirectory, !right.isDirectory)
}
