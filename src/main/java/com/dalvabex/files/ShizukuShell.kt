/*
 * Runs a shell command through the Shizuku service (as the shell user) and returns its exit code
 * and output. Null when the service is not running, the app has no Shizuku permission, or the
 * process could not be started.
 */
package com.dalvabex.files

import android.content.pm.PackageManager
import rikka.shizuku.Shizuku

internal object ShizukuShell {
    fun exec(command: String): ShellResult? {
        if (!Shizuku.pingBinder() || Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED) return null
        return runCatching {
            val process = Shizuku.newProcess(arrayOf("sh", "-c", command), null, null)
            // Nothing is written to the shell, so it never waits for input.
            process.outputStream.close()
            val output = process.inputStream.bufferedReader().use { it.readText() } +
                process.errorStream.bufferedReader().use { it.readText() }
            ShellResult(process.waitFor(), output)
        }.getOrNull()
    }
}
