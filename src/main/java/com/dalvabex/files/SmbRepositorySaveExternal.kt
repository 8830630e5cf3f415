/*
 * Copies external content URIs into an SMB directory, reporting byte and item progress and
 * returning a summary result. All sizes are summed before copying, so progress has a fixed total.
 * A shared tracker counts the current item's bytes and is reset before each item. Each item opens
 * and closes its own share connection, takes its output name from uniqueSmbName and writes with
 * FILE_OVERWRITE_IF. A failing item is counted and the loop moves on.
 */
package com.dalvabex.files

import android.net.Uri
import com.hierynomus.msdtyp.AccessMask
import com.hierynomus.mssmb2.SMB2CreateDisposition
import com.hierynomus.mssmb2.SMB2CreateOptions
import com.hierynomus.mssmb2.SMB2ShareAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.EnumSet

internal suspend fun SmbRepository.saveExternal(
    uris: List<Uri>,
    destinationUri: Uri,
    onProgress: ((Long, Long, Int, Int) -> Unit)?,
): OperationResult = withContext(Dispatchers.IO) {
    var completedBytes = 0L
    var totalBytes = 0L
    var saved = 0
    var failed = 0
    for (uri in uris) {
        // Summed up front so every progress call reports the same total.
        totalBytes += externalSize(uri)
    }
    val tracker = SmbRepository.ProgressTracker(totalBytes)

    // Bytes of the finished items plus what has been copied of the current one.
    fun progress() = onProgress?.invoke(completedBytes + tracker.done, totalBytes, saved + failed, uris.size)

    uris.forEach { uri ->
        tracker.reset()
        val copied = runCatching {
            // A stream that cannot be opened counts as a failure before any share is touched.
            val stream = openExternalStream(uri) ?: return@runCatching false
            val name = externalName(uri)
            stream.use { input ->
                val target = resolveCredentials(destinationUri)
                val share = shareFor(destinationUri)
                try {
                    val parent = SmbUri.relativePath(destinationUri)
                    val outputName = uniqueSmbName(share, parent, name, isDirectory = false)
                    // A blank parent means the share root; parent "docs" with name "a.txt" gives
                    // "docs/a.txt".
                    val outputPath = if (parent.isBlank()) outputName else "$parent/$outputName"
                    share.openFile(
                        outputPath,
                        EnumSet.of(AccessMask.GENERIC_WRITE),
                        null,
                        SMB2ShareAccess.ALL,
                        SMB2CreateDisposition.FILE_OVERWRITE_IF,
                        EnumSet.of(SMB2CreateOptions.FILE_NON_DIRECTORY_FILE),
                    ).outputStream.use { output ->
                        copyStream(input, output, tracker, { progress() })
                    }
                } catch (error: Exception) {
                    // The rethrown error reaches runCatching, which turns it into false.
                    invalidate(target)
                    throw error
                } finally {
                    // Errors from closing are dropped, so a finished copy still counts as saved.
                    runCatching { share.close() }
                }
            }
            true
        }.getOrDefault(false)
        if (copied) saved += 1 else failed += 1
        // Bytes of a failed item are kept too, so the bar does not move backwards.
        completedBytes += tracker.done
        onProgress?.invoke(completedBytes, totalBytes, saved + failed, uris.size)
    }
    when {
        // An empty list lands here; saved 2 and failed 1 gives false with "Saved 2 item(s); 1
        // failed".
        saved == 0 -> OperationResult(false, "No items were saved")
        failed == 0 -> OperationResult(true, "Saved $saved item(s)")
        else -> OperationResult(false, "Saved $saved item(s); $failed failed")
    }
}
