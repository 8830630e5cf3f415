/*
 * FileRepository on plain paths under Robolectric: listing order and the hidden filter, create,
 * rename and delete with their messages, and copying a folder tree with byte progress.
 */
package com.dalvabex.files

import android.net.Uri
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each test works in its own temporary folder, which cleanUp deletes afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class FileRepositoryTest {
    /**
     * The settings provider returns default AppSettings on each call.
     */
    private val repository = FileRepository(RuntimeEnvironment.getApplication()) { AppSettings() }
    private val root: File = Files.createTempDirectory("repo").toFile()

    @After
    fun cleanUp() {
        root.deleteRecursively()
    }

    private fun file(path: String, bytes: Int): File =
        File(root, path).apply { parentFile?.mkdirs(); writeBytes(ByteArray(bytes) { it.toByte() }) }

    @Test
    fun listsFoldersFirstAndDropsHiddenNames() = runBlocking {
        File(root, "b-folder").mkdir()
        File(root, "A-folder").mkdir()
        file("z.txt", 10)
        file("a.log", 300)
        file(".hidden", 1)
        val uri = Uri.fromFile(root)

        val byName = repository.list(uri, SortOption.NAME, ascending = true, showHidden = false)
        // Folders come before files, and name order ignores case, so "A-folder" precedes
        // "b-folder".
        assertEquals(listOf("A-folder", "b-folder", "a.log", "z.txt"), byName.map { it.name })
        // Descending reverses the whole ascending order, folders included, so the folders end up
        // last.
        assertEquals(
            listOf("z.txt", "a.log", "b-folder", "A-folder"),
            repository.list(uri, SortOption.NAME, ascending = false, showHidden = false).map { it.name },
        )
        assertEquals(
            listOf("A-folder", "b-folder", "a.log", "z.txt"),
            repository.list(uri, SortOption.SIZE, ascending = true, showHidden = false).map { it.name },
        )
        val all = repository.list(uri, SortOption.TYPE, ascending = true, showHidden = true)
        // With showHidden, ".hidden" is listed after the folders and before "a.log".
        assertEquals(listOf("A-folder", "b-folder", ".hidden", "a.log", "z.txt"), all.map { it.name })
        val log = all.first { it.name == "a.log" }
        assertEquals(300L, log.size)
        // The size is read from disk, and a .log file is typed as text/plain.
        assertEquals("text/plain", log.mimeType)
    }

    @Test
    fun createsRenamesAndDeletes() = runBlocking {
        val folder = Uri.fromFile(root)
        // Each result pairs success with a message. A repeated name fails, and a name containing a
        // slash is refused.
        assertEquals(OperationResult(true, "File created"), repository.createFile(folder, "note.txt"))
        assertEquals(
            OperationResult(false, "An item with that name already exists"),
            repository.createFile(folder, "note.txt"),
        )
        assertEquals(OperationResult(false, "Enter a valid file name"), repository.createFile(folder, "a/b"))
        assertEquals(OperationResult(true, "Folder created"), repository.createFolder(folder, "docs"))
        assertTrue(File(root, "docs").isDirectory)

        // toEntry turns a plain File into the FileEntry that rename and delete take.
        val note = repository.toEntry(File(root, "note.txt"))
        assertEquals(OperationResult(true, "Renamed"), repository.rename(note, "memo.txt"))
        assertTrue(File(root, "memo.txt").exists())
        assertFalse(File(root, "note.txt").exists())

        val entries = listOf(File(root, "memo.txt"), File(root, "docs")).map(repository::toEntry)
        assertEquals(OperationResult(true, "2 items deleted"), repository.delete(entries))
        // Deleting the file and the empty folder leaves the root with no children at all.
        assertEquals(emptyList<File>(), root.listFiles()!!.toList())
        // 3 attempted with 2 failed gives "1 item(s) copied; 2 failed". Any failure makes the
        // result unsuccessful.
        assertEquals(
            OperationResult(false, "1 item(s) copied; 2 failed"),
            repository.operationSummary(3, 2, "copied"),
        )
    }

    @Test
    fun copiesFolderTreeWithProgressUpToTotal() = runBlocking {
        file("src/one.bin", 70_000)
        file("src/sub/two.bin", 5)
        file("src/sub/deeper/three.bin", 1234)
        val source = File(root, "src")
        val destination = File(root, "dest").apply { mkdir() }
        // entrySize sums the file bytes of the whole tree: 70_000 + 5 + 1234 = 71_239.
        val total = repository.entrySize(Uri.fromFile(source))
        assertEquals(71_239L, total)

        val reports = mutableListOf<Long>()
        val clipboard = ClipboardState(listOf(repository.toEntry(source)), ClipboardMode.COPY)
        // The callback's last two arguments are ignored. Every call must carry the same total,
        // done must never decrease, and the final report must equal the total.
        val result = repository.pasteOperation(clipboard, Uri.fromFile(destination)) { done, all, _, _ ->
            assertEquals(total, all)
            reports += done
        }
        assertEquals(OperationResult(true, "Copied 1 item(s)"), result)
        assertTrue(reports.all { it <= total })
        assertEquals(total, reports.last())
        assertEquals(reports.sorted(), reports)
        assertEquals(1234L, File(destination, "src/sub/deeper/three.bin").length())

        // A second copy never overwrites: it lands under a " (1)" name.
        val tracker = repository.ProgressTracker(total)
        // The lambda runs on each progress step and checks the tracker never passes the total; the
        // tracker ends at exactly the total.
        val copy = repository.copyDirectToDirect(source, destination, tracker) { assertTrue(tracker.done <= total) }
        assertEquals("src (1)", copy?.name)
        assertEquals(total, tracker.done)

        // Pasting a folder into itself is refused.
        assertTrue(repository.sourceWouldContainDestination(Uri.fromFile(source), File(source, "sub")))
        // A sibling folder is not inside the source, so pasting there is allowed.
        assertFalse(repository.sourceWouldContainDestination(Uri.fromFile(source), destination))
    }
}
