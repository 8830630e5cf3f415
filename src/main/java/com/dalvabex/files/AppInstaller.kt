/*
 * Installs an APK from a FileEntry by running `pm install` through a privileged shell, either root
 * via a su-style command or Shizuku, as chosen in AppSettings. install first copies the content
 * into an app cache file with prepare, then tries to stage it under /data/local/tmp. It builds the
 * pm flags from settings and judges success from both the exit code and the output text. Whatever
 * the outcome, the staged and cached copies are deleted afterwards.
 */
package com.dalvabex.files

import android.content.ContentResolver
import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppInstaller(private val context: Context) {
    private val resolver: ContentResolver = context.contentResolver

    /**
     * Returns with a failure inside the try still runs the finally block, so temporary files are
     * removed on every path.
     */
    suspend fun install(file: FileEntry, settings: AppSettings): OperationResult = withContext(Dispatchers.IO) {
        val apk = prepare(file) ?: return@withContext failure("APK is not available")
        val staging = "/data/local/tmp/buge_install_${System.currentTimeMillis()}.apk"
        try {
            // If the privileged copy fails, pm reads the cache file directly instead.
            val packagePath = if (stage(settings, apk, staging)) staging else apk.path
            val options = buildList {
                add("-r")
                if (settings.allowDowngrade) add("-d")
                if (settings.allowTestPackages) add("-t")
                if (settings.installAllUsers) {
                    add("--user")
                    add("all")
                }
                if (settings.installerPackage.isNotBlank()) {
                    add("-i")
                    add(shellQuote(settings.installerPackage.trim()))
                }
            }.joinToString(" ")
            val command = "pm install $options ${shellQuote(packagePath)}"
            val result = run(settings, command) ?: return@withContext failure("Installation is unavailable")
            val text = result.output.trim()
            // Output containing "failure", "error" or "exception" in any case counts as failure
            // even when the exit code is 0.
            val failed = result.exitCode != 0 || text.lowercase().run { contains("failure") || contains("error") || contains("exception") }
            if (failed) {
                val full = text.ifEmpty { "Installation failed" }
                // The short message is capped at 220 characters, while the full output is kept as
                // the detail.
                OperationResult(false, full.take(220), full)
            } else {
                OperationResult(true, "Installed")
            }
        } finally {
            // rm -f does not fail when staging never happened.
            run(settings, "rm -f ${shellQuote(staging)}")
            apk.delete()
        }
    }

    private fun stage(settings: AppSettings, apk: File, staging: String): Boolean {
        val copy = run(settings, "cp ${shellQuote(apk.path)} ${shellQuote(staging)} && chmod 644 ${shellQuote(staging)}")
        return copy?.exitCode == 0
    }

    /**
     * Returns null when the chosen shell could not run the command.
     */
    private fun run(settings: AppSettings, command: String): ShellResult? = when (settings.installMethod) {
        InstallMethod.ROOT -> runAsRoot(settings.rootCommand, command)
        InstallMethod.SHIZUKU -> ShizukuShell.exec(command)
    }

    /**
     * Returns null for a missing file path, a null stream, any exception, or an empty copy.
     */
    private fun prepare(file: FileEntry): File? = runCatching {
        val directory = context.externalCacheDir ?: context.cacheDir
        val target = File(directory, "install_${System.currentTimeMillis()}.apk")
        val input = when (file.uri.scheme) {
            "file" -> file.uri.path?.let(::File)?.takeIf(File::exists)?.inputStream()
            else -> resolver.openInputStream(file.uri)
        } ?: return null
        input.use { source -> target.outputStream().use { destination -> source.copyTo(destination) } }
        if (target.length() <= 0L) {
            target.delete()
            null
        } else {
            target
        }
    }.getOrNull()

    private fun runAsRoot(rootCommand: String, command: String): ShellResult? = runCatching {
        // "su --mount-master" becomes [su, --mount-master, -c, command], and a blank setting falls
        // back to su.
        val parts = rootCommand.trim().split(Regex("\\s+")).filter { it.isNotBlank() }.ifEmpty { listOf("su") }
        val process = ProcessBuilder(parts + listOf("-c", command))
            .redirectErrorStream(true)
            .start()
        val output = process.inputStream.bufferedReader().use { it.readText() }
        ShellResult(process.waitFor(), output)
    }.getOrNull()

    private fun failure(message: String) = OperationResult(false, message, message)

    /**
     * Each quote is closed, escaped and reopened, so it's becomes 'it'\''s'.
     */
    private fun shellQuote(value: String): String = "'${value.replace("'", "'\\''")}'"
}
