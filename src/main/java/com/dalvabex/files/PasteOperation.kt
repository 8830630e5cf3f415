/*
 * Pastes every clipboard entry into the destination folder and returns one summary result. For
 * each entry it picks a route: a shell copy when both sides are plain file paths, the feature is
 * enabled, and either side needs elevation or normal read/write access fails. Otherwise it uses
 * one of four copy routines, chosen by whether the source and the destination are direct files or
 * documents. A single tracker is reset for each entry, and its bytes are added to doneBytes, so
 * progress reports bytes so far, total bytes, entries finished and the entry count. On a move, the
 * source is deleted after a successful copy, except on the shell route.
 */
package com.dalvabex.files

import android.net.Uri
import java.io.File

internal suspend fun FileRepository.pasteOperation(
    clipboard: ClipboardState,
    destinationUri: Uri,
    onProgress: ((Long, Long, Int, Int) -> Unit)? = null,
): OperationResult {
    var succeeded = 0
    var failed = 0
    val total = clipboard.entries.size
    // Sizes are totalled before any copying, so the byte total stays fixed for the whole paste.
    val totalBytes = clipboard.entries.sumOf { entrySize(it.uri) }
    var doneBytes = 0L
    val tracker = ProgressTracker(totalBytes)

    clipboard.entries.forEach { entry ->
        tracker.reset()
        // Only direct URIs get a File; document URIs give null, which rules out the shell route
        // for this entry.
        val sourceDirect = if (isDirect(entry.uri)) entry.uri.path?.let(::File) else null
        val destinationDirect = if (isDirect(destinationUri)) destinationUri.path?.let(::File) else null
        val requiresElevatedFileAccess = sourceDirect != null &&
            destinationDirect != null &&
            elevatedEnabled() &&
            (needsElevation(sourceDirect) || needsElevation(destinationDirect) ||
                !sourceDirect.canRead() || !destinationDirect.canWrite())
        // On the normal route, handled starts false and changes only if a branch below finds a
        // usable destination.
        var handled = if (requiresElevatedFileAccess) {
            copyDirectViaShell(
                sourceDirect!!,
                destinationDirect!!,
                clipboard.mode == ClipboardMode.MOVE,
            )
        } else {
            false
        }
        if (!requiresElevatedFileAccess && isDirect(destinationUri)) {
            val destinationFolder = direct(destinationUri)
            // Skips a source whose tree would contain the destination, so a folder is never pasted
            // into itself or one of its own subfolders.
            if (destinationFolder != null && destinationFolder.isDirectory && !sourceWouldContainDestination(entry.uri, destinationFolder)) {
                // This is true only when the source resolves and the copy call returns a non-null
                // value.
                handled = if (isDirect(entry.uri)) {
                    direct(entry.uri)?.let {
                        copyDirectToDirect(it, destinationFolder, tracker) {
                            // The bytes of the entry in progress are added to those of earlier
                            // entries; the item count covers only finished entries.
                            onProgress?.invoke(doneBytes + tracker.done, totalBytes, succeeded + failed, total)
                        }
                    } != null
                } else {
                    document(entry.uri)?.let {
                        copyDocumentToDirect(it, destinationFolder, tracker) {
                            onProgress?.invoke(doneBytes + tracker.done, totalBytes, succeeded + failed, total)
                        }
                    } != null
                }
            }
        } else if (!requiresElevatedFileAccess) {
            val destinationTree = documentTree(destinationUri)
            // A read-only tree, a destination equal to the source URI, or one inside the source
            // folder leaves handled false.
            if (destinationTree != null && destinationTree.canWrite() && entry.uri != destinationTree.uri &&
                !documentWouldContainDestination(entry.uri, destinationTree.uri)
            ) {
                handled = if (isDirect(entry.uri)) {
                    direct(entry.uri)?.let {
                        copyDirectToDocument(it, destinationTree, tracker) {
                            onProgress?.invoke(doneBytes + tracker.done, totalBytes, succeeded + failed, total)
                        }
                    } != null
                } else {
                    document(entry.uri)?.let {
                        copyDocumentToDocument(it, destinationTree, tracker) {
                            onProgress?.invoke(doneBytes + tracker.done, totalBytes, succeeded + failed, total)
                        }
                    } != null
                }
            }
        }

        if (handled) {
            succeeded++
            // The shell copy already removes the source on a move.
            if (clipboard.mode == ClipboardMode.MOVE && !requiresElevatedFileAccess && !deleteSource(entry.uri)) {
                failed++
            }
        } else {
            failed++
        }
        // Adds this entry's bytes to the running total, which alone is reported: the tracker keeps
        // the same bytes until it is reset for the next entry.
        doneBytes += tracker.done
        onProgress?.invoke(doneBytes, totalBytes, succeeded + failed, total)
    }

    // Only a run with no failures counts as success: with 3 entries where 2 paste and 1 fails, the
    // result is failure with "Completed 2 item(s); 1 failed".
    return when {
        succeeded == 0 -> OperationResult(false, "No items were pasted")
        failed == 0 -> OperationResult(true, if (clipboard.mode == ClipboardMode.MOVE) "Moved $succeeded item(s)" else "Copied $succeeded item(s)")
        else -> OperationResult(false, "Completed $succeeded item(s); $failed failed")
    }
}
