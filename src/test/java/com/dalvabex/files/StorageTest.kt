package com.dalvabex.files

import android.net.Uri
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasTestTag
import app.files.ui.FileTypeScanner
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.LongRef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    @get:Rule val compose = createComposeRule()

    private fun show(tag: String) = compose.onNodeWithTag("storage:list").performScrollToNode(hasTestTag(tag))

    private fun File.make(path: String, size: Int) = resolve(path).apply { parentFile.mkdirs(); writeBytes(ByteArray(size)) }

    @Test
    fun storageShowsCategoriesTotalsSpaceAndLargestFiles() {
        val app = AppHarness(compose)
        val storage = app.storage
        storage.make("Pictures/beach.png", 3000)
        storage.make("Pictures/holiday/cat.jpg", 1200)
        storage.make("Movies/clip.mp4", 9000)
        storage.make("report.docx", 2500)
        storage.make("Docs/pack.zip", 4000)
        storage.make("data.bin", 700)
        app.start()
        app.click("nav:storage")
        app.settle { app.viewModel.storage != null && !app.viewModel.storageLoading }

        app.node("storage:total").assertTextEquals(formatSize(20400))
        app.node("storage:counts").assertTextEquals("6 Files · 4 Folders")
        val shown = app.viewModel.storage!!
        assertEquals(storage.totalSpace, shown.capacity)
        assertTrue(Math.abs(storage.freeSpace - shown.free) < 256L shl 20)
        app.node("storage:space").assertTextEquals("${formatSize(shown.free)} · ${formatSize(shown.capacity)}")

        val expected = mapOf(
            "documents" to (2500L to 1), "images" to (4200L to 2), "videos" to (9000L to 1),
            "audio" to (0L to 0), "archives" to (4000L to 1), "other" to (700L to 1),
        )
        for ((key, value) in expected) {
            show("storage:$key")
            app.node("storage:$key:size").assertTextEquals(formatSize(value.first))
            app.node("storage:$key:count").assertTextEquals("${value.second} Files")
        }
        listOf("clip.mp4", "pack.zip", "beach.png", "report.docx", "cat.jpg", "data.bin").forEachIndexed { index, name ->
            show("storage:largest:$index")
            compose.onNodeWithTag("storage:largest:$index").assertTextContains(name)
        }
    }

    @Test
    fun mimePrefixComesBeforeNamesAndHiddenEntriesFollowTheSetting() = runBlocking {
        val repository = FileRepository(RuntimeEnvironment.getApplication()) { AppSettings() }
        val boxes = List(6) { LongRef() } // images, videos, audio, archives, documents, other
        val counts = HashMap<LongRef, Int>()
        fun place(name: String, mime: String?): Int {
            val before = boxes.map { it.element }
            FileTypeScanner.categorizeFile(IntRef(), repository, boxes[0], boxes[1], boxes[2], boxes[3], boxes[4], boxes[5],
                FileEntry(Uri.EMPTY, name, mime, false, 10, 0), counts, ArrayList())
            return boxes.indices.single { boxes[it].element != before[it] }
        }
        assertEquals(0, place("photo.zip", "image/png")) // the MIME prefix wins over the archive names
        assertEquals(3, place("Backup.TAR", null))
        assertEquals(4, place("scan.bin", "application/pdf"))
        assertEquals(4, place("notes.md", null))
        assertEquals(4, place("readme", "text/plain"))
        assertEquals(5, place("song.mp3", null)) // audio has no name list
        assertEquals(3, counts[boxes[4]])

        val root = File(RuntimeEnvironment.getApplication().filesDir, "scan")
        root.make(".cache/thumb.bin", 100)
        root.make("a.bin", 50)
        val hidden = repository.scanStorage(Uri.fromFile(root), false)
        assertEquals("1 0 50", "${hidden.files} ${hidden.folders} ${hidden.total}")
        val shown = repository.scanStorage(Uri.fromFile(root), true)
        assertEquals("2 1 150", "${shown.files} ${shown.folders} ${shown.total}")
    }
}
