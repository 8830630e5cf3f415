/*
 * Renders one search result row in a lazy list. The item at the given index is treated as a
 * FileEntry and shown as a rounded card with its thumbnail or icon and up to two lines of
 * formatted info. A tap first writes the entry's name into the search field. It then hands that
 * name to the view model as the selected keyword. Finally it opens the entry, as a directory or as
 * a file depending on isDirectory.
 */
package com.dalvabex.files

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

internal class SearchItemContent(
    private val items: List<Any?>,
    private val browseSearchText: TextFieldState,
    private val viewModel: BugeViewModel,
    private val scope: CoroutineScope,
    private val browseSearchState: SearchBarState,
    private val onOpenDirectory: (FileEntry) -> Unit,
    private val onOpenFile: (FileEntry) -> Unit,
    private val language: AppLanguage
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The items list must hold only FileEntry values; any other item makes this cast throw a
        // ClassCastException.
        val entry = items[index] as FileEntry
        val shape = RoundedCornerShape(14.dp)
        // The click lambda is recreated only when one of these keys changes, so the same instance
        // is passed to clickable across recompositions.
        val onClick = remember(browseSearchText, viewModel, scope, browseSearchState, entry, onOpenDirectory, onOpenFile) {
            fun () {
                // The search field is filled before the keyword is reported and before navigation
                // starts, so it already shows the chosen name when the entry opens.
                browseSearchText.setTextAndPlaceCursorAtEnd(entry.name)
                viewModel.onSearchKeywordSelected(scope, entry.name, browseSearchState)
                if (entry.isDirectory) {
                    onOpenDirectory(entry)
                } else {
                    onOpenFile(entry)
                }
            }
        }
        // Clipping comes before clickable so that the touch feedback stays inside the rounded 14dp
        // shape.
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 4.dp).clip(
                shape
            ).clickable(
                onClick = onClick
            ),
            shape = shape,
            color = MaterialTheme.colorScheme.surfaceContainerLow
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                FileThumbnailOrIcon(entry = entry)
                // Weight 1f gives the text all the width left after the thumbnail and the 12dp
                // gap. Longer info is cut at two lines and ends with an ellipsis.
                Text(
                    modifier = Modifier.weight(1f),
                    text = entry.formattedInfo(language),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
