/*
 * Root and Shizuku access through MainActivity: the root check on the settings screen, delete and
 * paste in a folder the app cannot reach by itself going through the root shell, APK install with
 * pm (the stand-in in stubs/pm) through the root shell, and the Shizuku stand-in from the switch's
 * permission request to a delete, then a delete failing once the service is gone.
 */
package com.dalvabex.files

import android.net.Uri
import android.os.Environment
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rikka.shizuku.Shizuku

@RunWith(RobolectricTestRunner::class)
class ElevatedAccessTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Recreated empty whenever the class is instantiated, which JUnit does for each test, so shell
     * logs and files from one test never reach the next.
     */
    private val work = File("target/elevated").absoluteFile.apply { deleteRecursively(); mkdirs() }
    private val log = File(work, "shell.log")

    /** A folder outside storage and the app's folders, so the app needs elevation there. */
    private val protected = File(work, "protected").apply { mkdirs() }

    /** The root command: logs each command, then runs it with su, the pm stand-in on the PATH. */
    private val rootShell = File(work, "root-shell").apply {
        // The script appends its second argument to the log and puts stubs/pm first on PATH, so a
        // pm call finds that one. It then replaces itself with su, passing every argument on. The
        // assertions below read that second argument as the command text.
        writeText("#!/bin/sh\nprintf '%s\\n' \"\$2\" >> '$log'\nPATH='${File("stubs/pm").absolutePath}':\$PATH exec su \"\$@\"\n")
        // Without the execute bit the app could not run the script as its root command.
        setExecutable(true)
    }

    private fun shellCommands(): List<String> = if (log.exists()) log.readLines() else emptyList()

    /**
     * Applies the given change to the current settings after start, then waits until the view
     * model holds exactly that value, so each test begins with its settings in effect.
     */
    private fun start(settings: (AppSettings) -> AppSettings): AppHarness = AppHarness(compose).start().apply {
        val wanted = settings(viewModel.settings.value)
        viewModel.updateSettings(wanted)
        settle { viewModel.settings.value == wanted }
    }

    /** Waits for a snackbar message, then lets its time run out so the next one can show. */
    private fun AppHarness.message(text: String, substring: Boolean = false) {
        waitForText(text, substring)
        // Time moves on the Compose test clock, not the wall clock, so the wait is instant.
        compose.mainClock.advanceTimeBy(10_000)
        settle()
    }

    private fun AppHarness.openProtected(vararg shown: String) {
        // Opens the protected folder as a root and waits until each given name shows.
        viewModel.selectRoot(RootLocation(Uri.fromFile(protected), "protected"), true)
        settle { shown.all { hasText(it) } }
    }

    /**
     * The taps follow the order the UI requires: long press to select, the overflow menu, its
     * delete item, then the confirmation.
     */
    private fun AppHarness.delete(name: String) {
        longClick("entry:$name")
        click("action:more")
        click("menu:delete")
        click("delete:confirm")
    }

    private fun AppHarness.reveal(tag: String) {
        // The row may be off screen, so the list is scrolled to it before it is clicked.
        node("settings:list").performScrollToNode(androidx.compose.ui.test.hasTestTag("setting:$tag"))
        settle()
    }

    private fun AppHarness.setting(tag: String) {
        reveal(tag)
        click("setting:$tag")
    }

    @Test
    fun rootCheckReportsSuAvailableAndAFailingCommandUnavailable() {
        val app = start { it.copy(rootAccess = true) }
        app.click("nav:settings")
        // The check runs on the settings screen, and the wait ends once rootAvailable is true.
        app.settle { app.viewModel.rootAvailable == true }
        app.reveal("rootAccess")
        assertTrue(app.hasText("Use root to manage protected files"))
        fun rootCommand(command: String) {
            app.setting("rootCommand")
            app.node("setting:rootCommand:field").performTextReplacement(command)
            app.click("setting:rootCommand:save")
        }
        // The false command exits with failure, so the check reports root unavailable. Saving su
        // again restores the available state.
        rootCommand("false")
        app.waitForText("Root access is not available")
        rootCommand("su")
        app.waitForText("Use root to manage protected files")
        assertFalse(app.hasText("Root access is not available"))
    }

    @Test
    fun deleteAndPasteInAProtectedFolderGoThroughTheRootShell() {
        File(protected, "old.txt").writeText("old")
        File(Environment.getExternalStorageDirectory(), "note.txt").writeText("note")
        val app = start { it.copy(rootAccess = true, rootCommand = rootShell.path) }
        app.settle { app.hasText("note.txt") }
        // Protected needs elevation, so the copy and delete there go through rootShell.
        assertTrue(app.viewModel.fileRepository.needsElevation(protected))
        app.longClick("entry:note.txt")
        app.click("action:copy")
        app.openProtected("old.txt")
        app.click("clipboard:paste")
        app.message("Copied 1 item(s)")
        assertEquals("note", File(protected, "note.txt").readText())
        // The log holds a recursive cp whose last argument is the quoted destination path.
        assertTrue(shellCommands().any { it.startsWith("cp -r ") && it.endsWith("'${File(protected, "note.txt").path}'") })

        app.delete("old.txt")
        app.message("Item deleted")
        assertFalse(File(protected, "old.txt").exists())
        // The delete reached the shell as an exact rm -rf of the quoted path.
        assertTrue("rm -rf '${File(protected, "old.txt").path}'" in shellCommands())
    }

    @Test
    fun installRunsPmThroughTheRootShellAndShowsItsError() {
        val app = start {
            it.copy(rootAccess = true, rootCommand = rootShell.path, installEnabled = true, installMethod = InstallMethod.ROOT)
        }
        val apk = File(app.storage, "app.apk")
        // A minimal zip holding one AndroidManifest.xml entry of 64 zero bytes.
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
            zip.write(ByteArray(64))
        }
        val notApk = File(app.storage, "broken.apk").apply { writeText("not a zip") }
        app.activity.installApk(app.viewModel.fileRepository.toEntry(apk))
        app.message("Installed")
        // The install ran pm on a file named install_ with digits and .apk, not on app.apk itself.
        assertTrue(shellCommands().any { Regex("pm install -r -d '.*/install_\\d+\\.apk'").matches(it) })

        app.activity.installApk(app.viewModel.fileRepository.toEntry(notApk))
        // For the file that is not a zip, pm's failure text itself becomes the snackbar message.
        app.message("Failure [INSTALL_FAILED_INVALID_APK: Failed to parse", substring = true)
        // Both installs reached pm, once each.
        assertEquals(2, shellCommands().count { it.startsWith("pm install -r -d ") })
    }

    @Test
    fun shizukuSwitchAsksForPermissionThenDeletesThroughTheService() {
        File(protected, "a.txt").writeText("a")
        File(protected, "b.txt").writeText("b")
        val app = start { it }
        try {
            app.click("nav:settings")
            app.setting("shizukuAccess")
            // Before the service is started, turning the switch on only reports it unavailable.
            app.message("Shizuku is not available")
            app.setting("shizukuAccess")
            Shizuku.start()
            // With the service running, the switch asks for permission, and answering that pending
            // request reports true.
            app.setting("shizukuAccess")
            app.message("Shizuku permission is required")
            assertTrue(Shizuku.answerPermissionRequest(true))

            app.openProtected("a.txt", "b.txt")
            app.delete("a.txt")
            app.message("Item deleted")
            assertFalse(File(protected, "a.txt").exists())

            // Without the service the shell cannot run and the file stays.
            Shizuku.stop()
            app.delete("b.txt")
            app.message("Could not", substring = true)
            assertTrue(File(protected, "b.txt").exists())
        } finally {
            // Shizuku.start and stop are static calls rather than calls on this test's objects, so
            // the service is stopped even when an assertion fails, keeping it from carrying into
            // other tests.
            Shizuku.stop()
        }
    }
}
