/*
 * SMB shares against a real Samba (SambaServer): adding a share through the Browse dialog, wrong
 * credentials, browsing, create, delete, copy both ways, search and removing the root. Create,
 * delete, paste and search go through the view model's SmbRepository, since their Browse controls
 * belong to the file-operation and search features.
 */
package com.dalvabex.files

import android.net.Uri
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.junit4.v2.createComposeRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SmbTest {
    @get:Rule val compose = createComposeRule()
    /**
     * The Samba rule supplies the host, port, share name, user, password and the local directory
     * served as the share.
     */
    @get:Rule val samba = SambaServer()

    /**
     * The share's root is labelled "host/share", and the app's messages use the same label.
     */
    private val label get() = "${samba.host}/${samba.shareName}"
    /**
     * The empty path makes this the URI of the share's root.
     */
    private val shareUri get() = SmbUri.build(samba.host, samba.shareName, "", samba.port)

    /** Fills the add-share dialog from the roots row and connects. */
    private fun AppHarness.addShare(password: String = samba.password): AppHarness {
        click("root:add_smb")
        node("smb:host").performTextInput(samba.host)
        node("smb:share").performTextInput(samba.shareName)
        node("smb:user").performTextInput(samba.user)
        node("smb:password").performTextInput(password)
        // The port is replaced rather than typed, so any text the field already holds is not kept
        // in front of it.
        node("smb:port").performTextReplacement(samba.port.toString())
        click("smb:connect")
        return this
    }

    /**
     * Starts the app, adds the share and waits for the confirmation before the test goes on.
     */
    private fun AppHarness.started() = start().addShare().apply { waitForText("Added $label") }

    @Test
    fun addingTheShareListsItAsARootAndBrowsesIt() {
        File(samba.shareDir, "notes.txt").writeText("on the share")
        File(samba.shareDir, "docs").mkdir()
        File(samba.shareDir, "docs/inside.txt").writeText("")
        val app = AppHarness(compose).started()
        assertTrue(app.viewModel.roots.any { it.uri == shareUri && it.label == label })
        app.node("root:$label").assertExists()
        app.waitForText("notes.txt")
        // Entries carry their child counts: docs holds one file, and notes.txt has 0.
        assertEquals(listOf("docs" to 1, "notes.txt" to 0), app.viewModel.entries.map { it.name to it.childCount })
        // The credentials outlive the view model: a new repository lists the share too.
        val again = SmbRepository(app.activity.application, app.viewModel.fileRepository)
        // The fourth argument is false here as in the other list calls; the new repository still
        // lists docs and notes.txt.
        assertEquals(2, runBlocking { again.list(shareUri, SortOption.NAME, true, false) }.size)
    }

    @Test
    fun wrongCredentialsShowTheErrorAndAddNothing() {
        val app = AppHarness(compose).start().addShare(password = "wrong")
        app.waitForText("Could not connect to $label", substring = true)
        // A failed connect closes the dialog and ends the testing state.
        assertFalse(app.viewModel.smbDialogVisible || app.viewModel.testingSmb)
        assertTrue(app.viewModel.roots.none { SmbUri.isSmb(it.uri) })
        // The rejected credentials are not stored: resolving them for the share throws.
        assertTrue(runCatching { app.viewModel.smbRepository.resolveCredentials(shareUri) }.isFailure)
    }

    @Test
    fun testingShowsUntilASilentServerHangsUp() {
        // Port 0 asks for a free port; the socket accepts a connection but never answers SMB, so
        // the connection test stays pending.
        ServerSocket(0, 1, InetAddress.getByName(samba.host)).use { silent ->
            val app = AppHarness(compose).start()
            app.click("root:add_smb")
            app.node("smb:host").performTextInput(samba.host)
            app.node("smb:share").performTextInput(samba.shareName)
            app.node("smb:port").performTextReplacement(silent.localPort.toString())
            app.click("smb:connect")
            // While the connection test is pending, the dialog shows this text and disables
            // Connect.
            app.waitForText("Testing connection…")
            app.node("smb:connect").assertIsNotEnabled()
            // Accepting and closing at once drops the connection, which ends the test with the
            // error.
            silent.accept().close()
            app.waitForText("Could not connect to $label", substring = true)
            assertFalse(app.viewModel.testingSmb)
        }
    }

    @Test
    fun createAndDeleteChangeTheServersFolder() {
        val app = AppHarness(compose).started()
        val smb = app.viewModel.smbRepository
        runBlocking {
            assertEquals("Folder created", smb.createFolder(shareUri, "made").message)
            val made = SmbUri.build(samba.host, samba.shareName, "made", samba.port)
            assertEquals("File created", smb.createFile(made, "a.txt").message)
            // Creating a file whose name already exists fails with this message and leaves the
            // file as it was.
            assertEquals(OperationResult(false, "An item with that name already exists"), smb.createFile(made, "a.txt"))
            assertTrue(File(samba.shareDir, "made/a.txt").isFile)
            // single.txt is written on the server directly, so the listing holds made, with a.txt
            // inside, and single.txt.
            File(samba.shareDir, "single.txt").writeText("x")
            val listed = smb.list(shareUri, SortOption.NAME, true, false)
            // Both entries are deleted, including the folder that is not empty.
            assertEquals("2 items deleted", smb.delete(listed).message)
        }
        assertEquals(emptyList<String>(), samba.shareDir.list()!!.toList())
    }

    @Test
    fun copiesFromTheShareToLocalAndBack() {
        File(samba.shareDir, "remote.txt").writeText("remote bytes")
        File(samba.shareDir, "tree/inner").mkdirs()
        File(samba.shareDir, "tree/inner/deep.txt").writeText("deep")
        val app = AppHarness(compose).started()
        val local = File(app.storage, "Local").apply { mkdirs() }
        File(local, "local.txt").writeText("local bytes")
        val smb = app.viewModel.smbRepository
        val reports = mutableListOf<String>()
        // The callback receives bytes done, total bytes, items done and item count, and is
        // recorded as "done/total items/count".
        val progress: (Long, Long, Int, Int) -> Unit = { done, total, items, count -> reports += "$done/$total $items/$count" }
        runBlocking {
            val remote = smb.list(shareUri, SortOption.NAME, true, false)
            val copied = smb.paste(ClipboardState(remote.filter { it.name == "remote.txt" }, ClipboardMode.COPY), Uri.fromFile(local), progress)
            assertEquals("Copied 1 item(s)", copied.message)
            // Bytes are counted once: the last report is the total, never more.
            assertEquals("12/12 1/1", reports.last())
            // "remote bytes" is 12 bytes long, so no report may count past 12.
            assertTrue(reports.all { it.substringBefore('/').toLong() <= 12L })
            val tree = remote.filter { it.name == "tree" }
            // Pasting tree into its own URI is refused, and no tree/tree is made.
            val intoItself = smb.paste(ClipboardState(tree, ClipboardMode.COPY), tree.single().uri, null)
            assertEquals("No items were pasted", intoItself.message)
            assertFalse(File(samba.shareDir, "tree/tree").exists())
            // A move copies the whole tree to the local folder and removes it from the share.
            val moved = smb.paste(ClipboardState(tree, ClipboardMode.MOVE), Uri.fromFile(local), null)
            assertEquals("Moved 1 item(s)", moved.message)
            val localEntry = app.viewModel.fileRepository.toEntry(File(local, "local.txt"))
            // The second paste of the same local file finds local.txt on the share and is saved as
            // "local (1).txt".
            repeat(2) { smb.paste(ClipboardState(listOf(localEntry), ClipboardMode.COPY), shareUri, null) }
        }
        assertEquals("remote bytes", File(local, "remote.txt").readText())
        assertEquals("deep", File(local, "tree/inner/deep.txt").readText())
        assertFalse(File(samba.shareDir, "tree").exists())
        assertEquals("local bytes", File(samba.shareDir, "local.txt").readText())
        assertEquals("local bytes", File(samba.shareDir, "local (1).txt").readText())
    }

    @Test
    fun searchFindsAFileOnTheShare() {
        File(samba.shareDir, "docs/deep").mkdirs()
        File(samba.shareDir, "docs/deep/Needle-report.txt").writeText("found")
        File(samba.shareDir, "other.txt").writeText("no")
        val app = AppHarness(compose).started()
        // "needle" matches "Needle-report.txt" two folders down, so name matching ignores case.
        val found = runBlocking { app.viewModel.smbRepository.search("needle", shareUri, false) }
        // relativePath gives each result's path below the share's root.
        assertEquals(listOf("docs/deep/Needle-report.txt"), found.map { SmbUri.relativePath(it.uri) })
    }

    @Test
    fun longPressRemovesTheRootAndForgetsIt() {
        val app = AppHarness(compose).started()
        // A long press on the share's root removes it.
        app.node("root:$label").performTouchInput { longClick() }
        // Let the snackbar's "Added …" time out so the next message shows.
        compose.mainClock.advanceTimeBy(10_000)
        app.waitForText("Removed $label")
        app.settle { app.viewModel.roots.none { SmbUri.isSmb(it.uri) } }
        // The first entry of the path is no longer an SMB location.
        assertFalse(SmbUri.isSmb(app.viewModel.path.first().uri))
        // Removing the root also deletes its stored credentials.
        assertTrue(runCatching { app.viewModel.smbRepository.resolveCredentials(shareUri) }.isFailure)
    }
}
