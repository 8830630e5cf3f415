/*
 * Stand-in for the Shizuku API (rikka.shizuku.Shizuku from dev.rikka.shizuku:api): the app talks
 * to the Shizuku service, which another app runs as the shell user, through a binder that service
 * hands over. No such service exists here, so this keeps only the members ShizukuShell and the
 * view model call: pingBinder, checkSelfPermission, requestPermission and newProcess (private in
 * the real API, reached by reflection there). The service starts "not running" with no permission
 * granted; a run starts it with start(), and answerPermissionRequest plays the user's answer to the
 * grant prompt. Its processes run `sh` on this machine as the current user.
 */
package rikka.shizuku

import android.content.pm.PackageManager
import java.io.File

object Shizuku {
    @Volatile private var running = false
    @Volatile private var granted = false
    @Volatile private var pendingRequest: Int? = null

    /** Starts the service, as the user does in the Shizuku app. */
    @JvmStatic fun start() {
        running = true
    }

    /** Stops the service and forgets the grant. */
    @JvmStatic fun stop() {
        running = false
        granted = false
        pendingRequest = null
    }

    /** The user's answer to the prompt that requestPermission showed; false when none is shown. */
    @JvmStatic fun answerPermissionRequest(allow: Boolean): Boolean {
        pendingRequest ?: return false
        pendingRequest = null
        granted = allow
        return true
    }

    /** True while the service is running and its binder answers. */
    @JvmStatic fun pingBinder(): Boolean = running

    @JvmStatic fun checkSelfPermission(): Int =
        if (running && granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED

    /** Shows the grant prompt; the service must be running. */
    @JvmStatic fun requestPermission(requestCode: Int) {
        check(running) { "binder haven't been received" }
        pendingRequest = requestCode
    }

    /** Starts a process in the service; cmd, env ("NAME=value") and dir as Runtime.exec takes them. */
    @JvmStatic fun newProcess(cmd: Array<String>, env: Array<String>?, dir: String?): Process {
        check(running && granted) { "Shizuku is not running or not granted" }
        return Runtime.getRuntime().exec(cmd, env, dir?.let(::File))
    }
}
