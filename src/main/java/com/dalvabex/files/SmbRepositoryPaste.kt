/*
 * Copies or moves clipboard entries into or out of SMB on the IO dispatcher and reports byte and
 * item progress. One ProgressTracker counts the current entry's bytes and is reset before each
 * entry. Reports during an entry show bytesDone plus the tracker's count; after each entry its count
 * is added to bytesDone, and that report shows bytesDone alone, so no byte is counted twice.
 */
package com.dalvabex.files

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SmbRepository.paste(
    clipboard: ClipboardState,
    destinationUri: Uri,
    onProgress: ((Long, Long, Int, Int) -> Unit)?,
): OperationResult = withContext(Dispatchers.IO) {
    var completed = 0
    var failed = 0
    var bytesDone = 0L
    val total = clipboard.entries.size
    val bytesTotal = clipboard.entries.sumOf { entrySizeFor(it) }
    val tracker = SmbRepository.ProgressTracker(bytesTotal)
    val destinationIsSmb = SmbUri.isSmb(destinationUri)
    fun reportProgress() {
        onProgress?.invoke(bytesDone + tracker.done, bytesTotal, completed + failed, total)
    }
    clipboard.entries.forEach { entry ->
        tracker.reset()
        val success = runCatching {
            if (destinationIsSmb) {
                copyIntoSmb(entry, destinationUri, tracker) { reportProgress() }
            } else {
                copyFromSmb(entry, destinationUri, tracker) { reportProgress() }
            }
        }.getOrDefault(false)
        if (!success) {
            failed += 1
        } else {
            completed += 1
            // If the copy succeeds but deleting the source fails, the entry counts as both
            // completed and failed.
            if (clipboard.mode == ClipboardMode.MOVE && !deleteOne(entry)) failed += 1
        }
        bytesDone += tracker.done
        onProgress?.invoke(bytesDone, bytesTotal, completed + failed, total)
    }
    when {
        // Example: completed 3 and failed 1 gives "Completed 3 item(s); 1 failed".
        completed == 0 -> OperationResult(false, "No items were pasted")
        failed == 0 -> OperationResult(
            true,
            "${if (clipboard.mode == ClipboardMode.MOVE) "Moved" else "Copied"} $completed item(s)",
        )
        else -> OperationResult(false, "Completed $completed item(s); $failed failed")
    }
}
