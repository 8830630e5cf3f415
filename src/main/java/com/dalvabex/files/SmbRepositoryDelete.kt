/*
 * Deletes each entry over SMB on the IO dispatcher and summarises the result, counting failures
 * instead of stopping at the first one. Each entry opens its own share handle and closes it in
 * finally; directories go through deleteTree, files through rm.
 */
package com.dalvabex.files

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SmbRepository.delete(entries: List<FileEntry>): OperationResult =
    withContext(Dispatchers.IO) {
        var failed = 0
        entries.forEach { entry ->
            val ok = runCatching {
                val credentials = resolveCredentials(entry.uri)
                val share = shareFor(entry.uri)
                try {
                    val relative = SmbUri.relativePath(entry.uri)
                    if (entry.isDirectory) deleteTree(share, relative) else share.rm(relative)
                } catch (error: Exception) {
                    // Invalidating credentials before rethrowing still lets runCatching record the
                    // entry as failed.
                    invalidate(credentials)
                    throw error
                } finally {
                    runCatching { share.close() }
                }
            }.isSuccess
            if (!ok) failed += 1
        }
        operationSummary(entries.size, failed, "deleted")
    }
