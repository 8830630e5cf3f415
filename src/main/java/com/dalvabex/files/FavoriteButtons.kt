/*
 * The two buttons on Browse that fill the Favorites destination: the bookmark button beside the
 * breadcrumb, which bookmarks the folder being browsed or takes its bookmark off, and the
 * selection action that marks the one selected file as a favourite or takes the mark off. Each
 * shows the "remove favorite" icon when its location is stored already.
 */
package com.dalvabex.files

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The icon for a location not stored yet: an empty bookmark labelled "favorite". */
@Composable
private fun FavoriteIcon(language: AppLanguage) {
    Icon(Icons.Outlined.BookmarkBorder, contentDescription = language.t("favorite"))
}

/** The bookmark button of the breadcrumb; the folder counts as bookmarked when a bookmark has its URI. */
@Composable
internal fun BookmarkButton(viewModel: BugeViewModel) {
    val settings by viewModel.settings.collectAsState()
    val bookmarks by viewModel.bookmarks.collectAsState()
    val location = viewModel.currentLocation ?: return
    val bookmarked = bookmarks.any { it.uri == location.uri }
    val onToggleBookmark = remember(viewModel) { ToggleBookmarkRef(viewModel) }
    IconButton(
        onClick = { onToggleBookmark(location) },
        modifier = Modifier.testTag("action:bookmark"),
    ) {
        if (bookmarked) UnbookmarkIcon(settings.language)() else FavoriteIcon(settings.language)
    }
}

/** The selection action for one selected file: marks it as a favourite file or takes the mark off. */
@Composable
internal fun FileFavoriteButton(viewModel: BugeViewModel, language: AppLanguage) {
    val entry = viewModel.selectedEntries.singleOrNull()?.takeIf { !it.isDirectory } ?: return
    val favorites by viewModel.fileFavorites.collectAsState()
    val favorite = favorites.any { it.uri == entry.uri }
    val onToggleFileFavorite = remember(viewModel) { ToggleFileFavoriteRef(viewModel) }
    IconButton(
        onClick = { onToggleFileFavorite(RootLocation(entry.uri, entry.name)) },
        modifier = Modifier.testTag("action:favorite"),
    ) {
        if (favorite) UnfavoriteIcon(language)() else FavoriteIcon(language)
    }
}
