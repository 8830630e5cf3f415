/*
 * Renders the favorite at items[index] inside a lazy list as a rounded surface that can be
 * clicked, and leaves its inner layout to FavoritesItemContent. A tap opens the location through
 * onOpen. A long press writes the location into the shared pendingFavorite state for the caller to
 * act on. The remove button forwards to onRemove.
 */
package com.dalvabex.files

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.FavoritesListItem(
    items: List<RootLocation>,
    index: Int,
    compact: Boolean,
    onOpen: (RootLocation) -> Unit,
    pendingFavorite: MutableState<Pair<RootLocation, Boolean>?>,
    onRemove: (RootLocation) -> Unit,
    language: AppLanguage,
) {
    // index must be within items, or this lookup throws.
    val location = items[index]
    val shape = RoundedCornerShape(if (compact) 14.dp else 20.dp)
    Surface(
        shape = shape,
        color = MaterialTheme.colorScheme.surfaceContainerLow,
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(shape)
                .combinedClickable(
                    onClick =
                        remember(onOpen, location) {
                            OpenFileAction(onOpen, location)
                        },
                    onLongClick =
                        remember(location) {
                            SetPendingFileFavoriteAction(location, pendingFavorite)
                        },
                ),
    ) {
        val entry =
            remember(location) {
                location.toFileEntry()
            }
        FavoritesItemContent(
            location = location,
            entry = entry,
            compact = compact,
            onRemoveFile = onRemove,
            language = language,
        )
    }
}
