/*
 * The search bar on Browse: a Material 3 search bar whose expanded form lists the names below the
 * current root that contain the typed text. The query reaches the view model after a short pause
 * in typing; a tap on a result opens it (SearchItemContent), and the keyboard's search action
 * closes the search with the first result (SearchResultClick).
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.ExpandedFullScreenSearchBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSearchBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Icon lambdas such as searchIcon, closeIcon and noResultsItem are read from this one object.
 */
private val icons = `ComposableSingletons$BugeAppKt`

/** How long typing must pause before the query is searched. */
private const val SEARCH_DEBOUNCE_MS = 300L

/**
 * Both bars share one text state and one bar state. Only the expanded bar lists results.
 */
@OptIn(FlowPreview::class)
@Suppress("UNCHECKED_CAST")
@Composable
internal fun BrowseSearch(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    val browseSearchText = rememberTextFieldState()
    val browseSearchState = rememberSearchBarState()
    val scope = rememberCoroutineScope()
    val onQueryChange = remember(viewModel) { SearchQueryChangeHandler(viewModel::updateSearch) }
    LaunchedEffect(browseSearchText, onQueryChange) {
        // snapshotFlow emits the current text first, so an empty query is sent 300 ms after the
        // first composition. Typing "rep" with pauses under 300 ms between keys sends only "rep".
        // collectLatest cancels a handler call that is still running when a newer query arrives.
        snapshotFlow { browseSearchText.text.toString() }.debounce(SEARCH_DEBOUNCE_MS).collectLatest(onQueryChange)
    }
    // The bar tells the view model when it opens or closes; Back (setSearchActive(false)) closes it.
    LaunchedEffect(browseSearchState) {
        // snapshotFlow emits only when the expanded flag changes, and it begins with the current
        // value.
        snapshotFlow { browseSearchState.currentValue == SearchBarValue.Expanded }.collect { viewModel.setSearchActive(it) }
    }
    // The effect reruns on each change of searchActive. Whenever the view model reports search as
    // inactive, the bar is collapsed, whatever its state.
    LaunchedEffect(viewModel.searchActive) {
        if (!viewModel.searchActive) SearchBarCollapser(browseSearchState).collapse()
    }
    val onOpenDirectory = remember(viewModel) { OpenDirectoryRef(viewModel) }
    // The same input field lambda is given to both the docked bar and the full-screen bar, so both
    // edit the one text state.
    val inputField = @Composable {
        SearchInputField(viewModel, language, browseSearchText, browseSearchState, scope, onOpenDirectory, viewModel::openFile)
    }
    SearchBar(state = browseSearchState, inputField = inputField, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
    ExpandedFullScreenSearchBar(state = browseSearchState, inputField = inputField) {
        val results = viewModel.searchResults
        val content = SearchItemContent(results, browseSearchText, viewModel, scope, browseSearchState, onOpenDirectory, viewModel::openFile, language)
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp).testTag("search:results")) {
            // The no-results row appears only for a non-blank query that has finished searching. A
            // blank query, or one still in progress, shows an empty list instead.
            if (results.isEmpty() && !viewModel.searching && viewModel.searchQuery.isNotBlank()) {
                item(content = icons.noResultsItem)
            }
            // Results are keyed by URI string, so two results with the same URI would break the
            // list's key rule.
            items(
                count = results.size,
                key = SearchItemKey({ (it as FileEntry).uri.toString() }, results) as (Int) -> Any,
                contentType = SearchItemContentType(SearchNullContentType, results),
            ) { index -> content(this, index) }
        }
    }
}

/**
 * The keyboard's search action acts on the first current result and does nothing when there are no
 * results.
 */
@Composable
private fun SearchInputField(
    viewModel: BugeViewModel,
    language: AppLanguage,
    browseSearchText: TextFieldState,
    browseSearchState: SearchBarState,
    scope: CoroutineScope,
    onOpenDirectory: (FileEntry) -> Unit,
    onOpenFile: (FileEntry) -> Unit,
) {
    // The close button exists only while the bar is expanded. It empties the text first, which
    // later reaches the view model as an empty query through the debounce, and then launches the
    // collapse.
    SearchBarDefaults.InputField(
        textFieldState = browseSearchText,
        searchBarState = browseSearchState,
        onSearch = {
            viewModel.searchResults.firstOrNull()?.let { first ->
                SearchResultClick(browseSearchText, viewModel, scope, first, onOpenDirectory, onOpenFile, browseSearchState)()
            }
        },
        placeholder = { Text(language.t("search")) },
        leadingIcon = icons.searchIcon,
        trailingIcon = {
            if (browseSearchState.currentValue == SearchBarValue.Expanded) {
                IconButton(
                    onClick = {
                        browseSearchText.setTextAndPlaceCursorAtEnd("")
                        scope.launch(block = CollapseSearchBarAction(browseSearchState))
                    },
                    modifier = Modifier.testTag("search:close"),
                    content = icons.closeIcon,
                )
            }
        },
        modifier = Modifier.testTag("search:field"),
    )
}
