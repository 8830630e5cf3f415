/*
 * Search by name on Browse, driven through MainActivity's view model and the search bar: matches
 * below the root, "No results", opening a folder or a file from the list, the hidden setting and
 * closing the search with the keyboard's search action or Back.
 */
package com.dalvabex.files

import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val compose = createComposeRule()
    /**
     * Returns a harness whose app has already started.
     */
    private fun start(): AppHarness = AppHarness(compose).start()

    /**
     * Eight paths. Three of them are hidden by a leading dot in the name or in a folder:
     * .report-draft, .cache/report.log and zz/.reports/x.txt. mkdirs creates the folders for
     * nested paths.
     */
    private fun tree(root: File) {
        listOf("Reports/q1.txt", "Photos/REPORTING/a.png", "notes/old-report.md", "notes/other.txt", "myreport.TXT",
            ".report-draft", ".cache/report.log", "zz/.reports/x.txt").forEach {
            File(root, it).apply { parentFile.mkdirs(); writeText("x") }
        }
    }

    private fun type(app: AppHarness, text: String) {
        // onLast takes the last node carrying the tag in the unmerged tree.
        val field = compose.onAllNodesWithTag("search:field", useUnmergedTree = true).onLast()
        field.performClick()
        // The field is cleared first, so each call replaces the query instead of appending to it.
        field.performTextClearance()
        field.performTextInput(text)
        // Waits until the view model holds the query and no search is running, so searchResults is
        // final when it is read.
        app.settle { app.viewModel.searchQuery == text && !app.viewModel.searching }
    }

    private fun tapResult(app: AppHarness, name: String) {
        // Only result rows contain the name followed by a line break, so this matches a result and
        // not the query text in the field.
        compose.onAllNodesWithText("$name\n", substring = true, useUnmergedTree = true).onLast().performClick()
        app.settle()
    }

    @Test
    fun typingListsMatchesBelowTheRootAndTapsOpenThem() {
        val app = start()
        tree(app.storage)
        type(app, "rEpOrT")
        // Matching ignores case, and hidden names are left out. Folders come before files, and
        // each group is ordered by name regardless of case: "reporti" sorts before "reports".
        assertEquals(listOf("REPORTING", "Reports", "myreport.TXT", "old-report.md"), app.viewModel.searchResults.map { it.name })
        app.waitForText("old-report.md\n", substring = true)

        type(app, "nothing-like-it")
        // A query that matches nothing shows "No results" instead of the list.
        app.waitForText("No results")

        type(app, "old-rep")
        tapResult(app, "old-report.md")
        // Tapping a file result opens it in the editor; dismissing the editor also closes the
        // search.
        assertEquals("old-report.md", app.viewModel.editorEntry?.name)
        app.viewModel.dismissEditor()
        app.settle { !app.viewModel.searchActive }

        type(app, "reporting")
        tapResult(app, "REPORTING")
        // Tapping a folder result navigates into it, and the folder lists its one file, a.png.
        app.settle { app.viewModel.path.last().label == "REPORTING" && app.viewModel.entries.map { it.name } == listOf("a.png") }
        app.settle { !app.viewModel.searchActive }
    }

    @Test
    fun hiddenMatchesNeedTheSettingAndTheSearchActionOpensTheFirst() {
        val app = start()
        tree(app.storage)
        // toggleHidden flips showHidden, which now lets search return hidden matches.
        app.viewModel.toggleHidden()
        app.settle { app.viewModel.settings.value.showHidden }
        type(app, "report")
        // Hidden matches join the list, and the dot sorts them first in each group. report.log is
        // found inside .cache; x.txt does not match.
        assertEquals(
            listOf(".reports", "REPORTING", "Reports", ".report-draft", "myreport.TXT", "old-report.md", "report.log"),
            app.viewModel.searchResults.map { it.name },
        )
        // The keyboard's search action opens the first result, the .reports folder, and clears the
        // query and the results.
        compose.onAllNodesWithTag("search:field", useUnmergedTree = true).onLast().performImeAction()
        app.settle { !app.viewModel.searchActive && app.viewModel.path.last().label == ".reports" && app.viewModel.searchQuery == "" }
        assertEquals(emptyList<FileEntry>(), app.viewModel.searchResults)

        // Back closes an open search before it leaves the folder.
        type(app, "x")
        // The close control is awaited so Back is pressed while the search is open.
        app.settle { app.viewModel.searchActive && compose.onAllNodesWithTag("search:close", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        @Suppress("DEPRECATION") app.activity.onBackPressed()
        app.settle { !app.viewModel.searchActive && compose.onAllNodesWithTag("search:close", useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }
        // Back closed only the search; the open folder is still .reports.
        assertEquals(".reports", app.viewModel.path.last().label)
    }
}
