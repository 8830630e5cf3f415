/*
 * Draws one favorite row: a file glyph, then a column with the location's label and its full URI,
 * then a remove button at the end. The caller supplies the FileEntry and the removal callback. The
 * composable keeps no state of its own and only hands the clicked location back through
 * onRemoveFile. Both text lines are held to a single line and end in an ellipsis when too long.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BookmarkRemove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun FavoritesItemContent(
    location: RootLocation,
    entry: FileEntry,
    compact: Boolean,
    onRemoveFile: (RootLocation) -> Unit,
    language: AppLanguage,
) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 12.dp, vertical = if (compact) 7.dp else 11.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FileGlyph(
            icon = iconFor(entry),
            isDirectory = false,
            previewEntry = entry,
        )
        Spacer(Modifier.width(12.dp))
        Column(
            modifier =
                Modifier
                    .weight(1f),
        ) {
            Text(
                text = location.label,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = location.uri.toString(),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        IconButton(
            onClick =
                remember(onRemoveFile, location) {
                    { onRemoveFile(location) }
                },
        ) {
            Icon(
                imageVector = Icons.Filled.BookmarkRemove,
                contentDescription =
                    language.pick(
                        zh = "取消收藏",
                        en = "Remove favorite",
                    ),
            )
        }
    }
}
