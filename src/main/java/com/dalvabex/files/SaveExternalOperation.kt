/*
 * Copies externally supplied content URIs into a destination that is either a direct folder or a
 * document tree, with the same byte and item progress scheme as pasting. Each URI is opened, given
 * a name from externalName, and written through copyStream under a name from the uniqueness
 * helpers. Any exception, missing stream or unusable folder counts that URI as failed, and the
 * loop goes on to the next URI.
 */
package com.dalvabex.files

import android.net.Uri
import java.io.File
import java.io.FileOutputStream

internal suspend fun FileRepository.saveExternalOperation(
    uris: List<Uri>,
    destinationUri: Uri,
    onProgress: ((Long, Long, Int, Int) -> Unit)? = null,
): OperationResult {
    var succeeded = 0
    var failed = 0
    val total = uris.size
    val totalBytes = uris.sumOf { externalSize(it) }
    var doneBytes = 0L
    val tracker = ProgressTracker(totalBytes)

    uris.forEach { uri ->
        tracker.reset()
        // runCatching turns a throw into false, so one bad URI never aborts the rest.
        val ok = runCatching {
            val name = externalName(uri)
            // If the input stream is null, the `== true` check below yields false.
            resolver.openInputStream(uri)?.use { input ->
                if (isDirect(destinationUri)) {
                    // return@use false leaves only the use block, so the input stream is still
                    // closed.
                    val folder = direct(destinationUri) ?: return@use false
                    if (!folder.isDirectory) return@use false
                    val output = File(folder, uniqueDirectName(folder, name, false))
                    FileOutputStream(output).use { out ->
                        copyStream(input, out, tracker) {
                            onProgress?.invoke(doneBytes + tracker.done, totalBytes, succeeded + failed, total)
                        }
                    }
                    // A zero-length output counts as failure, so an empty source is tallied as
                    // failed.
                    output.exists() && output.length() > 0
                } else {
                    val folder = documentTree(destinationUri) ?: return@use false
                    if (!folder.canWrite()) return@use false
                    val output = folder.createFile(mimeForName(name), uniqueDocumentName(folder, name, false))
                        ?: return@use false
                    resolver.openOutputStream(output.uri, "w")?.use { out ->
                        copyStream(input, out, tracker) {
                            onProgress?.invoke(doneBytes + tracker.done, totalBytes, succeeded + failed, total)
                        }
                    } ?: return@use false
                    output.length() > 0
                }
            } == true
        }.getOrDefault(false)

        if (ok) succeeded++ else failed++
        doneBytes += tracker.done
        onProgress?.invoke(doneBytes, totalBytes, succeeded + failed, total)
    }

    // Success needs every URI saved; partial saves return failure with both counts.
    return when {
        succeeded == 0 -> OperationResult(false, "No items were saved")
        failed == 0 -> OperationResult(true, "Saved $succeeded item(s)")
        else -> OperationResult(false, "Saved $succeeded item(s); $failed failed")
    }
}
