/*
 * Renders one row of a lazy favorites list by index as a clickable rounded surface. A tap hands
 * the item to onOpenBookmark, and a long press goes through SetPendingFavoriteAction with the
 * shared pendingFavorite state. The row body is drawn by FavoriteRowContent (the bookmarked-folder
 * row).
 */
package com.dalvabex.files

import androidx.compose.foundation.ExperimentalFoundationApi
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

@OptIn(ExperimentalFoundationApi::class)
internal class FavoritesScreenItemContent(
    private val items: List<RootLocation>,
    private val compact: Boolean,
    private val onOpenBookmark: (RootLocation) -> Unit,
    private val pendingFavorite: MutableState<Pair<RootLocation, Boolean>?>,
    private val onRemoveBookmark: (RootLocation) -> Unit,
    private val language: AppLanguage
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Compact mode uses a 14dp corner radius instead of 20dp, and the same shape both clips
        // the click area and draws the surface.
        val shape = RoundedCornerShape(if (compact) 14.dp else 20.dp)
        // Both handlers are remembered against the inputs they capture, so new handler objects are
        // made only when the item or the callback changes.
        val onLongClick = remember(item) {
            SetPendingFavoriteAction(item, pendingFavorite)
        }
        val onClick = remember(onOpenBookmark, item) {
            OpenFavoriteAction(onOpenBookmark, item)
        }
        Surface(
            modifier = Modifier.fillMaxWidth().clip(shape).combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick
            ),
            shape = shape,
            color = MaterialTheme.colorScheme.surfaceContainerLow,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp
        ) {
            FavoriteRowContent(
                compact = compact,
                onRemove = onRemoveBookmark,
                item = item,
                language = language
            )()
        }
    }
}
