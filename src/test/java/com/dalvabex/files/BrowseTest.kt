/*
 * Drives the Browse screen through AppHarness over real files in external storage: folder
 * navigation, sorting, hidden files, grid and list views, selection, thumbnails and the
 * empty-folder message. A second test checks that the create button hides while a long list
 * scrolls down and returns when it scrolls back.
 */
package com.dalvabex.files

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @get:Rule val compose = createComposeRule()

    /** The entry names on screen, top to bottom (then left to right in the grid). */
    private fun AppHarness.shownNames(): List<String> =
        compose.onAllNodes(SemanticsMatcher("entry") { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("entry:") == true }, useUnmergedTree = true)
            .fetchSemanticsNodes()
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
            .map { it.config[SemanticsProperties.TestTag].removePrefix("entry:") }

    @Test
    fun browsesSortsSelectsAndShowsPictures() {
        val app = AppHarness(compose)
        val storage = app.storage
        // Beta stays empty for the last step, while alpha gets a subfolder so opening it shows one
        // entry.
        File(storage, "Beta").mkdirs()
        File(storage, "alpha/inner").mkdirs()
        File(storage, "b.txt").writeBytes(ByteArray(3000))
        File(storage, "c.md").writeBytes(ByteArray(10))
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", File(storage, "a.png"))
        File(storage, ".secret").writeText("x")
        app.start()
        app.settle { app.shownNames().size == 5 }
        // Folders come first, and names compare without case, so alpha precedes Beta. The hidden
        // .secret is left out.
        assertEquals(listOf("alpha", "Beta", "a.png", "b.txt", "c.md"), app.shownNames())
        // b.txt is 3000 bytes, and 3000 / 1024 is about 2.93, shown as 2.9 KB.
        assertTrue(app.hasText("2.9 KB", substring = true))

        // Into a folder and back, by Back and by the breadcrumb.
        app.click("entry:alpha")
        app.settle { app.shownNames() == listOf("inner") }
        assertEquals(listOf("Storage", "alpha"), app.viewModel.path.map { it.label })
        app.node("crumb:1").assertExists()
        app.activity.onBackPressed()
        app.settle { app.shownNames().size == 5 }
        app.click("entry:alpha")
        app.settle { app.shownNames() == listOf("inner") }
        app.click("crumb:0")
        app.settle { app.shownNames().size == 5 }

        // Sort by size, then the same key again turns the order round; another key keeps the direction.
        app.click("action:sort")
        app.click("sort:size")
        // Folders stay ahead and files run largest first: b.txt at 3000 bytes, the small PNG, then
        // c.md at 10 bytes.
        app.settle { app.shownNames() == listOf("alpha", "Beta", "b.txt", "a.png", "c.md") }
        app.click("sort:size")
        app.settle { app.shownNames() == listOf("c.md", "a.png", "b.txt", "Beta", "alpha") }
        app.click("sort:type")
        // With the order still turned round, types run txt, png, md and the folders come last.
        app.settle { app.shownNames() == listOf("b.txt", "a.png", "c.md", "Beta", "alpha") }
        app.click("sort:name")
        // Name takes over in the turned order, and the second tap restores the starting direction
        // for the later steps.
        app.click("sort:name")

        // Hidden files only with the switch on; the grid shows the same entries.
        app.click("switch:hidden")
        app.settle { ".secret" in app.shownNames() }
        app.click("switch:hidden")
        app.click("view:grid")
        app.settle { app.hasTag("browse:grid") && app.shownNames().size == 5 }
        app.click("view:list")
        app.settle { app.hasTag("browse:list") }
        app.click("sort:done")

        // Long-press starts a selection; select all counts every entry.
        app.node("entry:b.txt").performTouchInput { longClick() }
        app.settle { app.viewModel.selection.size == 1 }
        app.click("action:select_all")
        // The hidden switch is off again, so select all takes the five visible entries and not
        // .secret.
        assertEquals(5, app.viewModel.selection.size)
        assertTrue(app.hasText("5 items"))
        // With a selection open, Back clears it instead of leaving the folder.
        app.activity.onBackPressed()
        app.settle { app.viewModel.selection.isEmpty() }

        // With thumbnails on, the PNG shows its picture.
        app.viewModel.updateSettings(app.viewModel.settings.value.copy(showThumbnails = true))
        app.settle { app.hasTag("thumbnail") }

        // An empty folder says so.
        app.click("entry:Beta")
        app.waitForText("This folder is empty")
    }

    @Test
    fun createButtonHidesWhileTheListScrollsDown() {
        val app = AppHarness(compose)
        // Sixty rows are far more than fit on the screen, so the list can scroll.
        repeat(60) { File(app.storage, "file$it.txt").writeText("$it") }
        app.start()
        app.settle { app.viewModel.entries.size == 60 }
        assertTrue(app.viewModel.fabVisible)
        app.node("browse:list").performScrollToIndex(30)
        app.settle { !app.viewModel.fabVisible }
        // Index 5 is still away from the top, so the button returns on the upward scroll itself.
        app.node("browse:list").performScrollToIndex(5)
        app.settle { app.viewModel.fabVisible }
    }
}
