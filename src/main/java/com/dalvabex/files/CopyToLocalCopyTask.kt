/*
 * Copies the file or directory tree at the URI's path to the target through the repository's
 * elevated shell, then lets all users read it and enter its directories.
 */
package com.dalvabex.files

import android.net.Uri
import java.io.File

internal class CopyToLocalCopyTask(
    private val uri: Uri,
    private val target: File,
    private val repository: FileRepository,
) {
    suspend operator fun invoke(): Boolean {
        // A URI with no path fails at once, before any directory is made.
        val source = uri.path?.let(::File) ?: return false
        target.parentFile?.mkdirs()
        val command =
            "cp -r ${repository.shellQuote(source.path)} ${repository.shellQuote(target.path)} " +
                "&& chmod -R a+rX ${repository.shellQuote(target.path)}"
        // Success needs both a non-null shell result and the target existing afterwards.
        return repository.runElevated(command) != null && target.exists()
    }
}
