/*
 * Saving content shared to the app: MainActivity started with ACTION_SEND_MULTIPLE, the user opens
 * a folder and taps Save here; then a URI that cannot be read counts as failed.
 */
package com.dalvabex.files

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.compose.ui.test.junit4.v2.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileNotFoundException

/** Serves two files by number, named by OpenableColumns; any other path is not found. */
class SharedFilesProvider : ContentProvider() {
    private val files = mapOf("1" to ("a.txt" to "shared a"), "2" to ("notes.txt" to "shared notes"))

    override fun onCreate() = true

    /**
     * Answers with one row holding the display name and the size as the text's length, so "1"
     * gives a.txt with size 8; an unknown segment returns a null cursor rather than an empty one.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? {
        val (name, text) = files[uri.lastPathSegment] ?: return null
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(name, text.length.toLong())) }
    }

    /**
     * Each call writes the text to a new temporary file and opens it read-only; an unknown segment
     * throws FileNotFoundException, which is what makes a URI unreadable for the app.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val (name, text) = files[uri.lastPathSegment] ?: throw FileNotFoundException(uri.toString())
        // The display name is the temp file's suffix, so the file ends in a.txt or notes.txt;
        // deleteOnExit removes it when the JVM ends.
        val file = File.createTempFile("shared", name).apply { writeText(text); deleteOnExit() }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Every URI reports text/plain; the provider accepts no writes, so insert, delete and update
     * change nothing.
     */
    override fun getType(uri: Uri): String = "text/plain"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class SaveIncomingTest {
    @get:Rule val compose = createComposeRule()
    /**
     * The provider is registered under this authority before each test, and saveIntoInbox builds
     * its URIs under it, so the resolver sends them to SharedFilesProvider.
     */
    private val authority = "com.dalvabex.files.test.shared"

    @Before
    fun provider() {
        // This must run before the activity starts, because the shared URIs are resolved through
        // this provider.
        Robolectric.buildContentProvider(SharedFilesProvider::class.java).create(authority)
    }

    /** Starts with the URIs shared, opens Inbox (holding a.txt already) and taps Save here. */
    private fun saveIntoInbox(vararg paths: String, message: String): AppHarness {
        val app = AppHarness(compose)
        // Inbox already holds a.txt with "old", so saving the shared a.txt collides with an
        // existing name.
        File(app.storage, "Inbox").mkdirs()
        File(app.storage, "Inbox/a.txt").writeText("old")
        // mapTo(ArrayList()) is used because putParcelableArrayListExtra takes an ArrayList.
        val uris = paths.mapTo(ArrayList()) { Uri.parse("content://$authority/$it") }
        app.start(Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris))
        // The count comes from every shared URI, readable or not: "2" and "missing" still show "2
        // items".
        app.settle { app.hasText("${paths.size} items") && app.hasTag("entry:Inbox") }
        app.click("entry:Inbox")
        // Both the label and a listed entry are awaited, so Save here targets Inbox after its
        // listing has loaded.
        app.settle { app.viewModel.currentLocation?.label == "Inbox" && app.hasTag("entry:a.txt") }
        app.click("incoming:save")
        app.waitForText(message)
        // The incoming bar disappears once the save is done; the app is returned after that.
        app.settle { !app.hasTag("incoming:bar") }
        return app
    }

    @Test
    fun savesSharedFilesIntoTheOpenFolder() {
        val app = saveIntoInbox("1", "2", message = "Saved 2 item(s)")
        val inbox = File(app.storage, "Inbox")
        assertEquals("old", File(inbox, "a.txt").readText())
        // The colliding shared a.txt is saved as "a (1).txt", and the existing a.txt keeps "old".
        assertEquals("shared a", File(inbox, "a (1).txt").readText())
        assertEquals("shared notes", File(inbox, "notes.txt").readText())
        // The folder listing refreshes to show both saved files.
        app.settle { app.hasTag("entry:a (1).txt") && app.hasTag("entry:notes.txt") }
    }

    @Test
    fun anUnreadableUriCountsAsFailed() {
        // "2" is saved as notes.txt; "missing" makes openFile throw, so it is counted as failed.
        val app = saveIntoInbox("2", "missing", message = "Saved 1 item(s); 1 failed")
        // Nothing is written for the failed URI: Inbox holds only the a.txt it started with and
        // the saved notes.txt.
        assertEquals(setOf("a.txt", "notes.txt"), File(app.storage, "Inbox").list()!!.toSet())
    }
}
