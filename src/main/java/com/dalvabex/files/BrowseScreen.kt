/*
 * The Browse destination: the storage roots, the breadcrumb of the folder path, and the folder's
 * entries as a list or a grid with pull-to-refresh. The top bar shows the folder or the selection
 * count with their actions, and the sort sheet picks the sort key, direction, view and whether
 * hidden files show.
 */
package com.dalvabex.files

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDownward
import androidx.compose.material.icons.outlined.ArrowUpward
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.SelectAll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

private val icons = `ComposableSingletons$BugeAppKt`

/**
 * The top bar has two modes, chosen by whether any entry is selected. With a selection it shows
 * the count, a close button that clears the selection, and the selection actions. Without one it
 * shows refresh, sort and a view-mode toggle. Selection and path are read straight from the view
 * model on each recomposition, and the settings come from their flow.
 */
@Composable
fun BrowseTopBar(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    val settings by viewModel.settings.collectAsState()
    val selecting = viewModel.selection.isNotEmpty()
    // remember(viewModel) keeps one callback object per view model, so the buttons get the same
    // instance on every recomposition; a new one is made only when the view model changes.
    val onClearSelection = remember(viewModel) { ClearSelectionRef(viewModel) }
    val onSelectAll = remember(viewModel) { SelectAllRef(viewModel) }
    val onSetViewMode = remember(viewModel) { SetViewModeAction(viewModel) }
    TopAppBar(
        title = {
            Text(
                when {
                    // With a selection, the title is the selection size and language.t("items")
                    // joined by a space. For example, three selected entries give "3 " followed by
                    // that text.
                    selecting -> "${viewModel.selection.size} ${language.t("items")}"
                    // Below the root, the title is the label of the last path location; a
                    // two-level path ending in a location labelled Download shows Download. At the
                    // root, or with an empty path, the browse title is used instead.
                    viewModel.path.size > 1 -> viewModel.path.last().label
                    else -> language.t("browse")
                },
                maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.testTag("browse:title"),
            )
        },
        navigationIcon = {
            if (selecting) IconButton(onClick = onClearSelection, content = icons.closeIcon)
        },
        actions = {
            if (selecting) {
                // Selection actions.
                SelectionActions(viewModel, language, actions)
                FileFavoriteButton(viewModel, language)

                // Select all is offered only in selection mode, so it extends an existing
                // selection rather than starting one.
                IconButton(onClick = onSelectAll, modifier = Modifier.testTag("action:select_all")) {
                    Icon(Icons.Outlined.SelectAll, contentDescription = language.t("select_all"))
                }
            } else {
                // This scope lives only while this else branch is composed. When a selection
                // starts, the branch leaves the composition and any refresh launched from here is
                // cancelled.
                val scope = rememberCoroutineScope()
                IconButton(onClick = { scope.launch { viewModel.refresh(true) } }, content = icons.browseRefreshIcon)
                // The sort button only raises the flag; BrowseScreen composes SortSheet while the
                // flag is true.
                IconButton(onClick = { viewModel.sortSheetVisible = true }, modifier = Modifier.testTag("action:sort"), content = icons.sortIcon)
                // The toggle shows the mode it would switch to. In list mode it offers grid, and
                // in any other mode it offers list.
                if (settings.viewMode == ViewMode.LIST) {
                    IconButton(onClick = { onSetViewMode(ViewMode.GRID) }) { Icon(Icons.Outlined.GridView, contentDescription = language.t("grid")) }
                } else {
                    IconButton(onClick = { onSetViewMode(ViewMode.LIST) }, content = icons.listViewIcon)
                }
            }
        },
    )
}

/**
 * Stacks the search bar, the roots, the breadcrumb and the banners. The pull-to-refresh box then
 * takes the height left below them through weight(1f), so the entries scroll inside that box and
 * never push the fixed rows off screen.
 */
@Composable
fun BrowseScreen(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    val settings by viewModel.settings.collectAsState()
    Column(Modifier.fillMaxSize()) {
        // The search bar.
        BrowseSearch(viewModel, language, actions)

        RootsRow(viewModel, language, actions)
        Breadcrumb(viewModel)
        // Banners above the list: clipboard, saving shared content.
        FileOperationBanners(viewModel, language)
        SaveIncomingBar(viewModel, language)
        DirectStoragePrompt(viewModel, language, actions)

        // The flag is set to true in onRefresh before the coroutine starts, so the indicator
        // appears at once. refreshWithMinimumSpinner receives the state object itself rather than
        // its current value.
        val isRefreshing = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = {
                isRefreshing.value = true
                scope.launch { refreshWithMinimumSpinner(viewModel, isRefreshing) }
            },
            modifier = Modifier.weight(1f),
        ) {
            // The empty message needs both conditions. While a folder is loading with no entries
            // yet, the list or grid is shown with zero items instead of the empty message.
            when {
                viewModel.entries.isEmpty() && !viewModel.loading -> EmptyFolder(language)
                // Any view mode other than GRID falls through to the list.
                settings.viewMode == ViewMode.GRID -> EntryGrid(viewModel, language, settings, actions)
                else -> EntryList(viewModel, language, settings, actions)
            }
        }
    }
    // The sheet is composed outside the Column, so it does not take part in the column's layout.
    if (viewModel.sortSheetVisible) SortSheet(viewModel, language, settings)
}

/**
 * Shows one chip per root. A chip is selected when its URI equals the URI of the first path
 * location. A tap selects that root and a long press removes it, and two fixed chips for adding a
 * share and a folder close the row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RootsRow(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    // When the path is empty, root is null and no chip is shown as selected.
    val root = viewModel.path.firstOrNull()
    val onRemoveRoot = remember(viewModel) { RemoveRootRef(viewModel) }
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
    ) {
        // Chips are keyed by the URI string, so roots must have distinct URIs; a lazy list does
        // not accept two items with the same key.
        items(viewModel.roots, key = { it.uri.toString() }) { location ->
            FilterChip(
                selected = location.uri == root?.uri,
                onClick = { viewModel.selectRoot(location, false) },
                label = { Text(location.label, maxLines = 1) },
                leadingIcon = icons.rootChipIcon,
                modifier = Modifier.testTag("root:${location.label}").onLongPress(location) { onRemoveRoot(location) },
            )
        }
        item { AddSmbChip(viewModel, language) }
        item { AddFolderChip(language, actions) }
    }
}

/**
 * Draws the path as labels separated by slashes, with a bookmark button beside them. The crumbs
 * get the row's remaining width through weight(1f), and the button sits outside the scrolling
 * list, so it stays visible however long the path grows.
 */
@Composable
private fun Breadcrumb(viewModel: BugeViewModel) {
    val onNavigate = remember(viewModel) { NavigateToAction(viewModel) }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        LazyRow(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp, vertical = 4.dp).testTag("breadcrumb"),
        ) {
            // A separator precedes every crumb except the first, and only the last crumb is drawn
            // in the primary colour. Tapping crumb 1 of a three-location path calls onNavigate(1).
            // The items have no key, so they are identified by position.
            itemsIndexed(viewModel.path) { index, location ->
                if (index > 0) Text("  /  ", color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(
                    location.label,
                    style = MaterialTheme.typography.labelLarge,
                    color = if (index == viewModel.path.lastIndex) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.clickable { onNavigate(index) }.testTag("crumb:$index"),
                )
            }
        }
        BookmarkButton(viewModel)
    }
}

@Composable
private fun EmptyFolder(language: AppLanguage) {
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        icons.emptyFolderBadge()
        Spacer(Modifier.size(12.dp))
        Text(language.t("empty"), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(language.t("empty_sub"), color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
    }
}

/** Opens a folder after saving how far the current one was scrolled. */
private fun openDirectoryAndSavePosition(viewModel: BugeViewModel, index: Int, offset: Int): (FileEntry) -> Unit = { entry ->
    viewModel.saveBrowseScrollPosition(viewModel.path, index, offset)
    viewModel.openDirectory(entry)
}

/**
 * The list restores the scroll position saved for the current path and keeps saving it while the
 * user scrolls. It also feeds the first visible index to FabVisibilityCollector, whose callback
 * writes viewModel.fabVisible.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun EntryList(viewModel: BugeViewModel, language: AppLanguage, settings: AppSettings, actions: ActivityActions) {
    val path = viewModel.path
    // Each remember(path) here recomputes when the path changes, compared with equals. Moving to
    // another folder therefore reads that folder's saved position once and builds a fresh
    // LazyListState at its index and offset.
    val saved = remember(path) { viewModel.browseScrollPosition(path) }
    val state = remember(path) { LazyListState(saved.index, saved.offset) }
    // restored starts false for every new path and becomes true only inside the effect below;
    // SavePositionAction holds this same state object.
    val restored = remember(path) { mutableStateOf(false) }
    val savePosition = remember(viewModel, path) { SavePositionAction(viewModel, path, restored) }
    // The effect restarts with each new state or path. It first makes the create button visible,
    // so every folder opens with the button shown.
    LaunchedEffect(state, path) {
        viewModel.fabVisible = true
        // collect never returns while the effect runs, so the index watcher needs its own
        // coroutine. Without it, the position-saving collection below would never start.
        launch {
            snapshotFlow { state.firstVisibleItemIndex }
                .collect(FabVisibilityCollector(Ref.IntRef().apply { element = -1 }) { viewModel.fabVisible = it })
        }
        // restored is set after the index watcher is launched and before the saving collection
        // begins.
        restored.value = true
        // distinctUntilChanged drops repeated (index, offset) pairs, so savePosition runs only
        // when the position actually changes.
        snapshotFlow { state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset }.distinctUntilChanged().collect { savePosition(it) }
    }
    val entries = viewModel.entries
    // The index and offset passed to openDirectoryAndSavePosition are read now, during
    // composition. The opener captures them as plain numbers.
    val content = FilesItemContent(
        entries, language, settings.compactMode, IsSelectedRef(viewModel), viewModel.selection.isNotEmpty(),
        openDirectoryAndSavePosition(viewModel, state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset),
        viewModel::openFile, ToggleSelectionRef(viewModel), ShowListInfoRef(viewModel), settings.showThumbnails, viewModel,
    )
    // Rows are keyed by each entry's URI string, and every row gets a null content type.
    LazyColumn(state = state, modifier = Modifier.fillMaxSize().testTag("browse:list")) {
        items(
            count = entries.size,
            key = FilesItemKey({ (it as FileEntry).uri.toString() }, entries) as (Int) -> Any,
            contentType = FilesItemContentType(FilesNullContentType, entries),
        ) { index -> content(this, index) }
    }
}

/**
 * The grid keeps no position per folder. Its state is remembered without a path key, and opening a
 * folder from it saves index 0 and offset 0 for the current path.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun EntryGrid(viewModel: BugeViewModel, language: AppLanguage, settings: AppSettings, actions: ActivityActions) {
    val state = rememberLazyGridState()
    val entries = viewModel.entries
    val content = BrowseGridItemContent(
        entries, language, IsSelectedRef(viewModel), viewModel.selection.isNotEmpty(),
        openDirectoryAndSavePosition(viewModel, 0, 0), viewModel::openFile, ToggleSelectionRef(viewModel),
        ShowGridInfoRef(viewModel), settings.showThumbnails, viewModel,
    )
    // Adaptive(112.dp) fits as many columns as allow at least 112 dp each; a 360 dp wide area
    // gives 3 columns.
    LazyVerticalGrid(columns = GridCells.Adaptive(112.dp), state = state, modifier = Modifier.fillMaxSize().testTag("browse:grid")) {
        // Every cell spans one column and has a null content type. Cells are keyed by URI string,
        // as in the list.
        items(
            count = entries.size,
            key = GridItemKey({ (it as FileEntry).uri.toString() }, entries) as (Int) -> Any,
            span = GridItemSpanAdapter({ _, _ -> GridItemSpan(1) }, entries),
            contentType = GridItemContentType(GridNullContentType, entries),
        ) { index -> content(this, index) }
    }
}

/**
 * The sheet lists every SortOption, then a segmented view-mode row, the hidden-files switch and a
 * Done button. It closes through its own dismissal or through Done, both of which clear
 * viewModel.sortSheetVisible.
 */
@Composable
private fun SortSheet(viewModel: BugeViewModel, language: AppLanguage, settings: AppSettings) {
    val onSetSort = remember(viewModel) { SetSortAction(viewModel) }
    val onSetViewMode = remember(viewModel) { SetViewModeAction(viewModel) }
    val onToggleHidden = remember(viewModel) { ToggleHiddenAction(viewModel) }
    ModalBottomSheet(
        onDismissRequest = { viewModel.sortSheetVisible = false },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
            Text(language.t("sort"), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
            // Each label key is built from the option name, so an option named NAME would look up
            // "sort_name". Only the chosen option shows an arrow.
            SortOption.entries.forEach { option ->
                val chosen = viewModel.sortOption == option
                ListItem(
                    headlineContent = { Text(language.t("sort_${option.name.lowercase()}")) },
                    trailingContent = {
                        if (chosen) {
                            // The arrow points up for ascending and down for descending.
                            Icon(if (viewModel.ascending) Icons.Outlined.ArrowUpward else Icons.Outlined.ArrowDownward, contentDescription = null)
                        }
                    },
                    modifier = Modifier.clickable { onSetSort(option) }.testTag("sort:${option.name.lowercase()}"),
                )
            }
            Text(language.t("view"), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                // itemShape(index, count) rounds only the outer corners of the first and last
                // buttons, so the modes read as one joined row.
                ViewMode.entries.forEachIndexed { index, mode ->
                    SegmentedButton(
                        selected = settings.viewMode == mode,
                        onClick = { onSetViewMode(mode) },
                        shape = SegmentedButtonDefaults.itemShape(index, ViewMode.entries.size),
                        modifier = Modifier.testTag("view:${mode.name.lowercase()}"),
                    ) { Text(language.t(mode.name.lowercase())) }
                }
            }
            // The switch ignores the value it is handed and calls the toggle. Its position follows
            // only settings.showHidden.
            ListItem(
                headlineContent = { Text(language.t("hidden")) },
                supportingContent = { Text(language.t("hidden_summary")) },
                trailingContent = {
                    Switch(checked = settings.showHidden, onCheckedChange = { onToggleHidden() }, modifier = Modifier.testTag("switch:hidden"))
                },
            )
            // Clearing the flag removes the sheet, because BrowseScreen composes it only while the
            // flag is true.
            TextButton(onClick = { viewModel.sortSheetVisible = false }, modifier = Modifier.padding(horizontal = 16.dp).testTag("sort:done")) {
                Text(language.t("done"))
            }
        }
    }
}
