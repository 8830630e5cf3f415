/*
 * Draws one file list row: an icon, then the entry name above a secondary line from
 * fileSecondaryText, each clipped to one ellipsized line.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun FileRowContent(entry: FileEntry, language: AppLanguage) {
    Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon size is 24 dp, and the entry and its directory flag are passed alongside the
        // icon chosen by iconFor.
        FileGlyph(iconFor(entry), entry.isDirectory, 24.dp, entry)
        Spacer(Modifier.width(12.dp))
        // Weight 1 lets the text column take all width left after the icon and the 12 dp spacer,
        // so long names ellipsize instead of overflowing.
        Column(Modifier.weight(1f)) {
            Text(
                entry.name,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                fileSecondaryText(entry, language),
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
