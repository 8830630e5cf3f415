/*
 * Deletes each entry and has the repository summarize how many failed. Entries with direct paths
 * go through an elevated recursive rm when needed, or otherwise through recursive deletion. All
 * others go through their document handle.
 */
package com.dalvabex.files

import java.io.File

internal class DeleteEntriesTask(
    private val entries: List<FileEntry>,
    private val repository: FileRepository,
) {
    suspend operator fun invoke(): OperationResult {
        // Every entry is attempted, and a failure only raises the count.
        val failed = entries.count { !deleteEntry(it) }
        return repository.operationSummary(entries.size, failed, "deleted")
    }

    private fun deleteEntry(entry: FileEntry): Boolean {
        if (repository.isDirect(entry.uri)) {
            val target = entry.uri.path?.let(::File)
            // Elevation is used only when it is enabled and either the target needs it or its
            // parent is unwritable.
            if (
                target != null &&
                repository.elevatedEnabled() &&
                (repository.needsElevation(target) || target.parentFile?.canWrite() == false)
            ) {
                repository.prepareWrite(target)
                return repository.runElevated("rm -rf ${repository.shellQuote(target.path)}") != null
            }
            return repository.direct(entry.uri)?.deleteRecursively() == true
        }
        return repository.document(entry.uri)?.delete() == true
    }
}
