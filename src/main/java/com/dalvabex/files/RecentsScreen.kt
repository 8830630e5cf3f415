/*
 * The Recents destination: the files opened lately (viewModel.recentItems, newest first) as file
 * rows. A tap opens the file again and the info button shows its details; recent rows have no
 * selection and no long press. With no recent file, the empty-state texts show instead.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun RecentsScreen(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    val settings by viewModel.settings.collectAsState()
    val recents = viewModel.recentItems
    if (recents.isEmpty()) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(language.t("recent_empty"), style = MaterialTheme.typography.titleLarge)
            Text(language.t("recent_sub"), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        return
    }
    val onInfo = remember(viewModel) { ShowInfoRef(viewModel) }
    val thumbnailFor = remember(viewModel) { viewModel::thumbnailFor }
    val loadThumbnail = remember(viewModel) { LoadThumbnailRef(viewModel) }
    LazyColumn(Modifier.fillMaxSize().testTag("recents:list")) {
        items(recents, key = { it.uri.toString() }, contentType = RecentsScreenContentType) { entry ->
            FileListItem(
                entry, language, settings.compactMode, false, false,
                RecentsScreenEntryNoOp, viewModel::openFile, RecentsScreenEntryLongNoOp, onInfo,
                settings.showThumbnails, thumbnailFor, loadThumbnail, viewModel.thumbnailVersion,
            )
        }
    }
}
