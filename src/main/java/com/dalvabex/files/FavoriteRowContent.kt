/*
 * Renders one favorite location as a horizontal row with a folder glyph, the label and URI stacked
 * in a column, and a remove button at the end. The class is itself a composable lambda, so an
 * instance can be passed wherever a content slot is expected, and its constructor captures
 * everything the row draws. The remove click is a RemoveFavoriteAction object remembered against the
 * callback and item.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class FavoriteRowContent(
    private val compact: Boolean,
    private val onRemove: (RootLocation) -> Unit,
    private val item: RootLocation,
    private val language: AppLanguage
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The compact flag changes only the vertical padding (7dp against 11dp); the horizontal
        // padding stays 12dp either way.
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = if (compact) 7.dp else 11.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FileGlyph(
                icon = Icons.Outlined.Folder,
                isDirectory = true
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Weight 1f gives the text column all width left after the glyph, spacer and button,
            // so long text is ellipsized instead of pushing the button off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.label,
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = item.uri.toString(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Keyed on the fields, the same RemoveFavoriteAction instance is reused across
            // recompositions until the callback or the item changes.
            val onClick = remember(onRemove, item) {
                RemoveFavoriteAction(onRemove, item)
            }
            IconButton(
                onClick = onClick,
                content = {
                    UnfavoriteIcon(
                        language = language
                    )()
                }
            )
        }
    }
}
