/*
 * The Favorites destination: the bookmarked folders (FavoritesScreenItemContent rows, a tap opens
 * the folder on Browse) and then the favourite files (FavoritesListItem rows, a tap opens the
 * file). The remove button of a row takes it off at once; a long press marks the row as pending
 * and a dialog asks before taking it off. With neither list holding anything, the empty-state
 * texts show instead.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun FavoritesScreen(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    val settings by viewModel.settings.collectAsState()
    val bookmarks by viewModel.bookmarks.collectAsState()
    val files by viewModel.fileFavorites.collectAsState()
    // The row a long press picked, paired with true for a favourite file and false for a bookmark.
    val pendingFavorite = remember { mutableStateOf<Pair<RootLocation, Boolean>?>(null) }
    val onOpenBookmark = remember(viewModel) { OpenBookmarkRef(viewModel) }
    val onRemoveBookmark = remember(viewModel) { ToggleBookmarkRef(viewModel) }
    val onRemoveFile = remember(viewModel) { ToggleFileFavoriteRef(viewModel) }
    // A favourite file opens through the activity, like a file tapped on Browse.
    val onOpenFile = remember(viewModel) { { location: RootLocation -> viewModel.openFile(location.toFileEntry()) } }
    if (bookmarks.isEmpty() && files.isEmpty()) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(language.t("favorites_empty"), style = MaterialTheme.typography.titleLarge)
            Text(language.t("favorites_sub"), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    } else {
        val bookmarkContent = FavoritesScreenItemContent(bookmarks, settings.compactMode, onOpenBookmark, pendingFavorite, onRemoveBookmark, language)
        LazyColumn(
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxSize().testTag("favorites:list"),
        ) {
            items(
                count = bookmarks.size,
                key = BookmarkKeyAt({ it.uri.toString() }, bookmarks),
                contentType = BookmarkContentTypeAt(BookmarkNullContentType, bookmarks),
            ) { index -> bookmarkContent(this, index) }
            items(
                count = files.size,
                key = FileFavoriteKeyAt({ it.uri.toString() }, files),
                contentType = FileFavoriteContentTypeAt(FileFavoriteNullContentType, files),
            ) { index -> FavoritesListItem(files, index, settings.compactMode, onOpenFile, pendingFavorite, onRemoveFile, language) }
        }
    }
    RemoveFavoriteDialog(pendingFavorite, onRemoveBookmark, onRemoveFile, language)
}

/** Asks before taking the pending row off its list; cancelling leaves it. */
@Composable
private fun RemoveFavoriteDialog(
    pendingFavorite: MutableState<Pair<RootLocation, Boolean>?>,
    onRemoveBookmark: (RootLocation) -> Unit,
    onRemoveFile: (RootLocation) -> Unit,
    language: AppLanguage,
) {
    val (location, isFile) = pendingFavorite.value ?: return
    val onRemove = if (isFile) RemoveFileAction(onRemoveFile, location) else RemoveFavoriteAction(onRemoveBookmark, location)
    AlertDialog(
        onDismissRequest = { pendingFavorite.value = null },
        title = { Text(language.t("unfavorite")) },
        text = { Text(location.label) },
        confirmButton = {
            TextButton(
                onClick = {
                    pendingFavorite.value = null
                    onRemove()
                },
                modifier = Modifier.testTag("favorites:remove"),
            ) { Text(language.t("remove")) }
        },
        dismissButton = {
            TextButton(onClick = { pendingFavorite.value = null }, modifier = Modifier.testTag("favorites:cancel")) {
                Text(language.t("cancel"))
            }
        },
    )
}
