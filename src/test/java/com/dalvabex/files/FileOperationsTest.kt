/*
 * The file operations driven through MainActivity's screens: create, rename, delete, copy and move
 * with paste progress, compress, and the task list; then the refusal to paste a folder into itself.
 */
package com.dalvabex.files

import android.os.Environment
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.performTextReplacement
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every test starts the app after its files exist and drives the operation through tags.
 */
@RunWith(RobolectricTestRunner::class)
class FileOperationsTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Writes bytes 0, 1, 2… wrapping through toByte, creating parent folders first. The lengths
     * can then be checked exactly after copies and moves.
     */
    private fun file(path: String, bytes: Int = 10): File =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile?.mkdirs(); writeBytes(ByteArray(bytes) { it.toByte() }) }

    /**
     * Waits until every given name is shown before returning; with no names the condition holds at
     * once.
     */
    private fun start(vararg shown: String): AppHarness =
        AppHarness(compose).start().apply { settle { shown.all { hasText(it) } } }

    /**
     * Replaces whatever the name dialog prefilled, then confirms.
     */
    private fun AppHarness.name(text: String) {
        node("name:field").performTextReplacement(text)
        click("name:confirm")
    }

    /** Waits for a snackbar message, then lets its time run out so the next one can show. */
    private fun AppHarness.message(text: String) {
        waitForText(text)
        compose.mainClock.advanceTimeBy(10_000)
        settle()
    }

    /** Selects the entries by long-pressing the first and tapping the others. */
    private fun AppHarness.select(vararg names: String) {
        longClick("entry:${names.first()}")
        names.drop(1).forEach { click("entry:$it") }
    }

    @Test
    fun createsFileAndFolderAndRefusesAnExistingName() {
        val app = start()
        // The dialog proposes untitled.txt. Confirming it a second time unchanged targets the file
        // just made, so the existing-name message must follow.
        app.click("fab:new_file")
        app.node("name:field").assertTextContains("untitled.txt")
        app.click("name:confirm")
        app.message("File created")
        app.settle { File(app.storage, "untitled.txt").isFile && app.hasText("untitled.txt") }
        app.click("fab:new_file")
        app.click("name:confirm")
        app.message("An item with that name already exists")

        // The MENU style opens new file / new folder from one button.
        app.viewModel.updateSettings(app.viewModel.settings.value.copy(fabStyle = FabStyle.MENU))
        app.settle { app.viewModel.settings.value.fabStyle == FabStyle.MENU }
        // One button opens a menu whose create:new_folder entry leads to the same name dialog.
        app.click("fab:create")
        app.click("create:new_folder")
        app.name("docs")
        app.message("Folder created")
        app.settle { File(app.storage, "docs").isDirectory && app.hasText("docs") }
    }

    @Test
    fun renamesTheSelectedEntry() {
        file("a.txt")
        val app = start("a.txt")
        app.select("a.txt")
        app.click("action:more")
        app.click("menu:rename")
        // Rename prefills the current name. After confirming, the old path must be gone and the
        // new one a file.
        app.node("name:field").assertTextContains("a.txt")
        app.name("b.txt")
        app.message("Renamed")
        assertTrue(File(app.storage, "b.txt").isFile)
        assertFalse(File(app.storage, "a.txt").exists())
    }

    @Test
    fun deletesTheSelectedEntries() {
        // The gone folder holds a file, so deleting it removes a non-empty tree. Two selected
        // items give the "2 items deleted" count, and the selection is emptied afterwards.
        file("gone/inner.txt")
        file("old.txt")
        val app = start("gone", "old.txt")
        app.select("gone", "old.txt")
        app.click("action:more")
        app.click("menu:delete")
        app.click("delete:confirm")
        app.message("2 items deleted")
        assertFalse(File(app.storage, "gone").exists())
        assertFalse(File(app.storage, "old.txt").exists())
        assertTrue(app.viewModel.selection.isEmpty())
    }

    @Test
    fun copiesAFolderAndAFileWithProgressThenMovesThem() {
        // Sizes total 200_000 + 70_000 + 5 = 270_005 bytes, the largest bytesDone any progress
        // sample may reach. The .keep files only make dst and moved exist as folders.
        file("src/a.bin", 200_000)
        file("src/sub/b.bin", 70_000)
        file("c.txt", 5)
        file("dst/.keep")
        file("moved/.keep")
        val app = start("src", "dst", "c.txt")
        val seen = mutableListOf<TransferProgress>()
        // A global snapshot write observer samples transferProgress on every state write, catching
        // intermediate values the test never sees directly. The samples are guarded with
        // synchronized because writes may come from other threads.
        val observer = Snapshot.registerGlobalWriteObserver {
            app.viewModel.transferProgress?.let { synchronized(seen) { seen += it } }
        }
        try {
            app.select("src", "c.txt")
            app.click("action:copy")
            app.waitForText("2 items copy")
            app.click("entry:dst")
            app.settle { app.viewModel.currentLocation?.label == "dst" }
            app.click("clipboard:paste")
            app.message("Copied 2 item(s)")
        } finally {
            // Disposing in finally keeps the observer from outliving the test when a step throws.
            observer.dispose()
        }
        val dst = File(app.storage, "dst")
        assertEquals(200_000L, File(dst, "src/a.bin").length())
        assertEquals(70_000L, File(dst, "src/sub/b.bin").length())
        // A copy keeps the source, so src/a.bin must still exist at the top level.
        assertTrue(File(dst, "c.txt").isFile && File(app.storage, "src/a.bin").isFile)
        synchronized(seen) {
            assertTrue(seen.isNotEmpty())
            // No sample may report more bytes or items done than its totals; the sample's text is
            // the failure message.
            seen.forEach { assertTrue("$it", it.bytesDone <= it.bytesTotal && it.itemsDone <= it.itemsTotal) }
            assertEquals(270_005L, seen.maxOf { it.bytesDone })
        }

        // The copy stays on the clipboard; a move is picked from dst and pasted into moved.
        app.select("src", "c.txt")
        app.click("action:move")
        app.waitForText("2 items move")
        // crumb:0 returns to the top folder, where moved is listed.
        app.click("crumb:0")
        app.settle { app.hasText("moved") }
        app.click("entry:moved")
        app.settle { app.viewModel.currentLocation?.label == "moved" }
        app.click("clipboard:paste")
        app.message("Moved 2 item(s)")
        assertEquals(70_000L, File(app.storage, "moved/src/sub/b.bin").length())
        assertFalse(File(dst, "src").exists() || File(dst, "c.txt").exists())
        // After the move, unlike after the copy, the clipboard is cleared, and the items exist
        // only under moved.
        app.settle { app.viewModel.clipboard == null }
    }

    @Test
    fun compressesTheSelectionIntoAZip() {
        file("f/y.txt", 3)
        file("x.txt", 4)
        // The unselected file must stay out of the archive. The expected entry set includes "f/"
        // for the folder itself besides its file.
        file("left-out.txt", 1)
        val app = start("f", "x.txt")
        app.select("f", "x.txt")
        app.click("action:more")
        app.click("menu:compress")
        app.node("name:field").assertTextContains("Buge Archive.zip")
        app.click("name:confirm")
        app.message("Archive created")
        ZipFile(File(app.storage, "Buge Archive.zip")).use { zip ->
            assertEquals(setOf("f/", "f/y.txt", "x.txt"), zip.entries().toList().map { it.name }.toSet())
            assertEquals(4, zip.getInputStream(zip.getEntry("x.txt")).readBytes().size)
        }
    }

    @Test
    fun taskListShowsStatesAndClears() {
        file("one/a.txt")
        val app = start("one")
        app.select("one")
        app.click("action:copy")
        app.click("clipboard:paste")
        app.message("Copied 1 item(s)")
        // Pasting the folder into itself fails and says so.
        app.click("entry:one")
        app.settle { app.viewModel.currentLocation?.label == "one" }
        app.click("clipboard:paste")
        app.message("No items were pasted")
        // The failed paste must leave no nested copy behind.
        assertFalse(File(app.storage, "one/one").exists())

        app.click("tasks:open")
        // Destructuring takes the first two task ids: the successful copy, then the refused paste.
        val (copied, failed) = app.viewModel.tasks.map { it.id }
        app.node("task:$copied:state").assertTextContains("Completed", substring = true)
        app.node("task:$failed:state").assertTextContains("Failed", substring = true)
        app.click("task:$failed:retry")
        // A retry reruns the same task. Since the folder still cannot go into itself, the last
        // task shows two runs and stays FAILED.
        app.settle { app.viewModel.tasks.last().runs == 2 && app.viewModel.tasks.last().state == TaskState.FAILED }
        app.click("task:$copied:remove")
        // Removing the completed task leaves only the failed one; tasks:clear then empties the
        // list.
        assertEquals(listOf(failed), app.viewModel.tasks.map { it.id })
        app.click("tasks:clear")
        app.waitForText("No tasks")
    }
}
