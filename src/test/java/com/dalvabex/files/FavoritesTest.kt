/*
 * Favorites (bookmarked folders, favourite files) and Recents, driven through MainActivity's
 * screens; a text file opened from them shows in the editor.
 */
package com.dalvabex.files

import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Each test writes its files under a harness's storage folder before calling start, so the first
 * listing already contains them. The helpers below follow every gesture with settle.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @get:Rule val compose = createComposeRule()
    private fun start(): AppHarness = AppHarness(compose).start()

    /**
     * Rows on the favorites screen are looked up by their visible label rather than by a test tag,
     * so this helper finds the node by text.
     */
    private fun AppHarness.clickText(text: String) {
        compose.onNodeWithText(text).performClick()
        settle()
    }

    /**
     * Opens the favorites row's prompt; the tests tap favorites:remove or favorites:cancel right
     * after it.
     */
    private fun AppHarness.longPress(text: String) {
        compose.onNodeWithText(text).performTouchInput { longClick() }
        settle()
    }

    @Test
    fun bookmarkedFolderIsListedOpensAndIsRemoved() {
        val app = AppHarness(compose)
        // The hidden file gives the later hidden-files switch something to reveal. Its entry tag
        // appearing proves the setting reached the bookmarked folder.
        val docs = File(app.storage, "Docs").apply { mkdirs() }
        File(docs, ".hidden").writeText("h")
        start().run {
            // Docs is opened first so that action:bookmark acts on it. The wait then requires the
            // bookmark URIs to be exactly one, the URI of Docs.
            click("entry:Docs")
            click("action:bookmark")
            settle { viewModel.bookmarks.value.map { it.uri } == listOf(Uri.fromFile(docs)) }
            // crumb:0 leaves Docs before going to favorites. Tapping Docs there must therefore
            // navigate back to it, not just find it still open.
            click("crumb:0")
            click("nav:favorites")
            waitForText("Docs")
            clickText("Docs")
            assertEquals(AppDestination.BROWSE, viewModel.destination)
            assertEquals(Uri.fromFile(docs), viewModel.currentLocation?.uri)
            // Settings changes keep the bookmarked folder open.
            click("action:sort")
            click("switch:hidden")
            click("view:grid")
            click("sort:done")
            // Both the grid tag and the hidden entry must appear before the location is checked
            // again. This makes the check run after all three settings have been applied.
            settle { hasTag("browse:grid") && hasTag("entry:.hidden") }
            assertEquals(Uri.fromFile(docs), viewModel.currentLocation?.uri)
            click("nav:favorites")
            longPress("Docs")
            click("favorites:remove")
            settle { viewModel.bookmarks.value.isEmpty() }
            // With the only bookmark removed, the list is empty and the empty-state text shows.
            waitForText("No favorites yet")
        }
    }

    @Test
    fun favouriteFileIsListedOpensAndBothListsSurviveANewActivity() {
        val app = AppHarness(compose)
        val notes = File(app.storage, "notes.txt").apply { writeText("notes") }
        start().run {
            // The long press selects notes.txt so the file-only action:favorite applies to it. The
            // wait then needs one favourite file and one bookmark.
            node("entry:notes.txt").performTouchInput { longClick() }
            settle()
            click("action:favorite")
            click("action:bookmark")
            settle { viewModel.fileFavorites.value.size == 1 && viewModel.bookmarks.value.size == 1 }
            click("nav:favorites")
            waitForText("notes.txt")
            clickText("notes.txt")
            assertEquals(Uri.fromFile(notes), viewModel.editorEntry?.uri)
        }
        // A fresh MainActivity is built outside the harness block, and its own view model must
        // show notes.txt as the only favourite and one bookmark. This proves both lists outlive
        // the first activity.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.settle { second.viewModel.fileFavorites.value.map { it.label } == listOf("notes.txt") && second.viewModel.bookmarks.value.size == 1 }
    }

    @Test
    fun recentsListNewestFirstAndGoWhenTurnedOff() {
        val app = AppHarness(compose)
        val (older, newer) = listOf("a.txt", "b.txt").map { File(app.storage, it).apply { writeText(it) } }
        start().run {
            // Each item is inserted at index 0, so b.txt, added last, ends up first in
            // recentItems.
            listOf(older, newer).forEach { file ->
                viewModel.recentItems.add(0, FileEntry(Uri.fromFile(file), file.name, "text/plain", false, file.length(), file.lastModified()))
            }
            click("nav:recents")
            // A row's top edge in root coordinates is compared; a smaller top means higher on
            // screen, so b.txt must be drawn above a.txt.
            val top = { name: String -> node("entry:$name").fetchSemanticsNode().boundsInRoot.top }
            assertTrue(top("b.txt") < top("a.txt"))
            click("entry:b.txt")
            assertEquals("b.txt", viewModel.editorEntry?.name)
            // The editor is dismissed first. Turning showRecents off must then remove the recents
            // nav item, fall back to BROWSE and empty recentItems.
            viewModel.dismissEditor()
            viewModel.updateSettings(viewModel.settings.value.copy(showRecents = false))
            settle { !hasNode("nav:recents") && viewModel.destination == AppDestination.BROWSE }
            assertEquals(AppDestination.BROWSE, viewModel.destination)
            assertTrue(viewModel.recentItems.isEmpty())
        }
    }

    /** The file action is for files only; the bookmark button toggles; cancel keeps a row, its remove button does not. */
    @Test
    fun bookmarkTogglesAndRemovalAsksFirst() {
        val app = AppHarness(compose)
        File(app.storage, "Docs").mkdirs()
        start().run {
            node("entry:Docs").performTouchInput { longClick() }
            settle()
            // With only a folder selected, the favorite action for files must not be offered at
            // all.
            node("action:favorite").assertDoesNotExist()
            click("entry:Docs")
            click("entry:Docs")
            // Expected counts of 1, 0, 1 prove one button adds, removes and adds again. It ends
            // bookmarked so the favorites screen has a row to work on.
            listOf(1, 0, 1).forEach { count ->
                click("action:bookmark")
                settle { viewModel.bookmarks.value.size == count }
            }
            // The unmerged tree is searched so a content description on a child inside a merged
            // node is still found.
            compose.onNodeWithContentDescription("Remove favorite", useUnmergedTree = true).assertExists()
            click("nav:favorites")
            longPress("Docs")
            click("favorites:cancel")
            assertEquals(1, viewModel.bookmarks.value.size)
            compose.onNodeWithContentDescription("Remove favorite", useUnmergedTree = true).performClick()
            settle { viewModel.bookmarks.value.isEmpty() }
        }
    }

    /**
     * Unlike node(...), this returns false instead of failing when no node has the tag. That lets
     * a settle condition wait for a node to disappear.
     */
    private fun AppHarness.hasNode(tag: String) =
        compose.onAllNodes(androidx.compose.ui.test.hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
}
