/*
 * Adapts the repository's DocumentFile-to-entry conversion into a function object usable as a
 * mapper.
 */
package com.dalvabex.files

import androidx.documentfile.provider.DocumentFile

internal class ToEntryFromDocument(
    private val repository: FileRepository,
) : (DocumentFile) -> FileEntry {
    override fun invoke(file: DocumentFile): FileEntry =
        repository.toEntry(file)
}
