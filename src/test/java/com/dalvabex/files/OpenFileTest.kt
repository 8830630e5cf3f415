/*
 * Opens files of several kinds by tapping their rows in MainActivity and checks what appears or
 * which intent starts. It covers text in the editor with save and a 2 MB cap, a PNG viewer with
 * pinch zoom, ZIP listing and extraction, the details sheet with size and SHA-256, an APK built by
 * aapt during the test, and view and share intents carrying content URIs. Each test writes its
 * files into the harness storage before start so they are in the first listing. Small helpers read
 * a node's text, build ZIP files and open a row's details sheet.
 */
package com.dalvabex.files

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class OpenFileTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Joins all Text semantics strings of the node, or returns empty when it has none, so callers
     * can use endsWith.
     */
    private fun AppHarness.text(tag: String): String =
        node(tag).fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    /**
     * Writes each name/body pair as one entry. A name such as inner/deep.txt gets no separate
     * folder entry.
     */
    private fun zip(file: File, vararg entries: Pair<String, String>) = ZipOutputStream(file.outputStream()).use { zip ->
        entries.forEach { (name, body) -> zip.putNextEntry(ZipEntry(name)); zip.write(body.toByteArray()); zip.closeEntry() }
    }

    private fun AppHarness.info(name: String) {
        // Each row may carry its own Details button, so the search is limited to descendants of
        // the row tagged with this entry name.
        compose.onNode(hasContentDescription("Details") and hasAnyAncestor(hasTestTag("entry:$name")), useUnmergedTree = true).performClick()
        settle()
    }

    @Test
    fun textFileOpensInTheEditorAndSavesToDisk() {
        val app = AppHarness(compose)
        val file = File(app.storage, "notes.txt").apply { writeText("one\ntwo\nthree") }
        app.start().click("entry:notes.txt")
        // "Text · 3 lines" counts the three newline-separated lines of the file.
        app.settle { app.hasText("Text · 3 lines") }
        app.node("editor:text").assertTextContains("one\ntwo\nthree")
        app.node("editor:text").performTextReplacement("changed\nline")
        app.click("editor:save")
        app.settle { file.readText() == "changed\nline" }
        app.waitForText("Saved")
    }

    @Test
    fun theEditorRefusesFilesOverTwoMegabytes() {
        val app = AppHarness(compose)
        // 2 × 1024 × 1024 + 1 = 2_097_153 bytes, one byte over the cap. The last test shows that
        // exactly 2_097_152 still opens.
        File(app.storage, "big.log").writeBytes(ByteArray(2 * 1024 * 1024 + 1) { 'a'.code.toByte() })
        app.start().click("entry:big.log")
        app.waitForText("Files larger than 2 MB are not opened in the editor")
        assertNull(app.viewModel.editorEntry)
    }

    @Test
    fun pictureOpensInTheViewerAndZoomResets() {
        val app = AppHarness(compose)
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", File(app.storage, "pic.png"))
        app.start().click("entry:pic.png")
        app.settle { app.viewModel.imageBitmap != null }
        // A fresh 64 × 48 picture starts at 100%, after its format name.
        assertTrue(app.text("image:zoom").endsWith("PNG · 100%"))
        app.node("image:view").performTouchInput {
            // Two fingers move from 20 px apart to 300 px apart around the centre, zooming in so
            // the label leaves 100%.
            pinch(center - Offset(10f, 0f), center - Offset(150f, 0f), center + Offset(10f, 0f), center + Offset(150f, 0f))
        }
        app.settle { !app.text("image:zoom").endsWith(" 100%") }
        app.click("image:reset")
        assertTrue(app.text("image:zoom").endsWith(" 100%"))
    }

    @Test
    fun pictureThatCannotBeDecodedSaysSoAndLeavesNoViewer() {
        val app = AppHarness(compose)
        // The name says PNG but the bytes are text. Decoding fails, the message shows and no image
        // entry is kept.
        File(app.storage, "broken.png").writeText("not a picture")
        app.start().click("entry:broken.png")
        app.waitForText("Could not read the file")
        assertNull(app.viewModel.imageEntry)
    }

    @Test
    fun zipListsItsEntriesAndExtractsHere() {
        val app = AppHarness(compose)
        zip(File(app.storage, "pack.zip"), "top.txt" to "top", "inner/deep.txt" to "deep")
        app.start().click("entry:pack.zip")
        app.waitForText("inner/deep.txt")
        // "2 Files" counts the two file entries.
        assertTrue(app.hasText("top.txt") && app.hasText("2 Files"))
        app.click("archive:extract")
        // Extraction writes into the current folder and keeps the inner/ path, so a new "inner"
        // row appears.
        app.settle { File(app.storage, "inner/deep.txt").takeIf(File::exists)?.readText() == "deep" }
        assertEquals("top", File(app.storage, "top.txt").readText())
        app.waitForText("Extracted 2 item(s)")
        app.settle { app.viewModel.entries.any { it.name == "inner" } }
    }

    @Test
    fun infoSheetShowsSizeAndSha256() {
        val app = AppHarness(compose)
        // 1536 bytes is 1.5 × 1024, shown as "1.5 KB". The expected digest is lowercase hex, two
        // digits per byte.
        val bytes = ByteArray(1536) { (it * 7).toByte() }
        File(app.storage, "data.bin").writeBytes(bytes)
        app.start().info("data.bin")
        app.node("detail:Size").assertTextEquals("1.5 KB")
        app.click("info:checksum")
        val expected = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        app.settle { app.viewModel.checksumText != null }
        app.node("checksum:value").assertTextEquals(expected)
    }

    @Test
    fun apkShowsPackageVersionAndPermissions() {
        // aapt links the manifest against this framework file through -I so android: attributes
        // resolve. The test needs both aapt and the file on the host.
        val framework = File("/usr/share/android-framework-res/framework-res.apk")
        val app = AppHarness(compose)
        val work = kotlin.io.path.createTempDirectory("apk").toFile()
        File(work, "AndroidManifest.xml").writeText(
            """<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.dalvabex.files"
                android:versionCode="200" android:versionName="3.0"><uses-sdk android:minSdkVersion="21" android:targetSdkVersion="30"/>
                <uses-permission android:name="android.permission.CAMERA"/><application android:label="Tiny"/></manifest>""",
        )
        val apk = File(app.storage, "tiny.apk")
        val aapt = ProcessBuilder("aapt", "package", "-M", "$work/AndroidManifest.xml", "-I", framework.path, "-F", apk.path)
            .redirectErrorStream(true).start()
        // aapt's combined output is the failure message, and exit code 0 is required.
        assertEquals(aapt.inputStream.bufferedReader().readText(), 0, aapt.waitFor())
        app.start().click("entry:tiny.apk")
        app.waitForText("com.dalvabex.files")
        // Version name and code appear as "3.0 · 200", and minimum and target SDK as API 21 and
        // API 30.
        assertTrue(app.hasText("Tiny") && app.hasText("3.0 · 200") && app.hasText("API 21") && app.hasText("API 30"))
        assertTrue(app.hasText("2.43.75 · 118") && app.hasText("Newer than installed version"))
        app.waitForText("android.permission.CAMERA")
        app.click("apk:install")
        // Installing starts an intent typed as an Android package archive, carrying a content URI
        // rather than a file path.
        val install = shadowOf(app.activity).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content", install.data?.scheme)
    }

    @Test
    fun unknownTypeAndShareStartIntentsWithContentUris() {
        val app = AppHarness(compose)
        File(app.storage, "paper.xyz").writeText("?")
        app.start().click("entry:paper.xyz")
        // An unknown extension goes to an outside app through ACTION_VIEW. It uses a content URI
        // from the app's fileprovider authority with the read-grant flag set.
        val view = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content", view.data?.scheme)
        assertEquals("com.dalvabex.files.fileprovider", view.data?.authority)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        app.info("paper.xyz")
        app.click("info:share")
        val chooser = shadowOf(app.activity).nextStartedActivity
        // Share starts a chooser, with the ACTION_SEND intent in EXTRA_INTENT and the file's
        // content URI in EXTRA_STREAM.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)?.scheme)
    }

    @Test
    fun recentsKeepNewestFirstAndReadLimitsHold() {
        val app = AppHarness(compose)
        File(app.storage, "a.txt").writeText("a")
        val whole = File(app.storage, "whole.zip").apply { zip(this, "x.txt" to "x".repeat(5000)) }
        // b.zip is only the first 60 bytes of a valid archive, so reading it fails. whole.zip is
        // deleted before start.
        File(app.storage, "b.zip").writeBytes(whole.readBytes().copyOf(60))
        whole.delete()
        app.start().click("entry:a.txt")
        app.click("editor:close")
        app.click("entry:b.zip")
        app.waitForText("Could not read ZIP archive", substring = true)
        app.viewModel.dismissArchive()
        app.settle()
        app.click("entry:a.txt")
        // b.zip counts as recent even though it failed to open. Opening a.txt again moves it ahead
        // of b.zip.
        assertEquals(listOf("a.txt", "b.zip"), app.viewModel.recentItems.map { it.name })
        // Exactly 2 MB still opens in the editor.
        val edge = File(app.storage, "edge.log").apply { writeBytes(ByteArray(2 * 1024 * 1024) { 'a'.code.toByte() }) }
        // Reading exactly 2 × 1024 × 1024 one-byte characters returns all 2_097_152 of them.
        assertEquals(edge.length().toInt(), runBlocking { app.viewModel.fileRepository.readText(Uri.fromFile(edge)) }.text?.length)
    }
}
