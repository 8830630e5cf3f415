/*
 * Adapts the repository's File-to-entry conversion into a passable mapper.
 */
package com.dalvabex.files

import java.io.File

internal class ToEntryFromFile(
    private val repository: FileRepository,
) : (File) -> FileEntry {
    override fun invoke(file: File): FileEntry =
        repository.toEntry(file)
}
