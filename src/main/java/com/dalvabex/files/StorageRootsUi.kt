/*
 * The storage-root pieces of Browse: the "Add folder" chip at the end of the roots row (it opens
 * the system folder picker), the long press that removes a root, and the direct-storage prompt
 * shown above the list while the primary storage can't be read: enable all-files access, or add a
 * folder through the picker instead.
 */
package com.dalvabex.files

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import android.os.Environment
import kotlinx.coroutines.withTimeoutOrNull

private val icons = `ComposableSingletons$BugeAppKt`

/** The chip after the roots that starts the system folder picker. */
@Composable
internal fun AddFolderChip(language: AppLanguage, actions: ActivityActions) {
    AssistChip(
        onClick = actions.addFolder,
        label = { Text(language.t("add_folder"), maxLines = 1) },
        leadingIcon = icons.addIcon,
        modifier = Modifier.testTag("root:add"),
    )
}

/**
 * The prompt for direct storage (FileBrowserLambda's storage-location row gives the primary
 * storage with "free · total"): all-files access through the system setting, or a folder through
 * the picker.
 */
@Composable
internal fun DirectStoragePrompt(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    if (!viewModel.directStorageNeeded) return
    val primary = Environment.getExternalStorageDirectory()
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).testTag("storage:prompt")) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(language.t("direct_storage"), style = MaterialTheme.typography.titleMedium)
            Text(language.t("direct_storage_sub"), style = MaterialTheme.typography.bodyMedium)
            Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                icons.directStorageIcon()
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(primary.path.trimEnd('/'), maxLines = 2)
                    Text(
                        "${formatSize(primary.freeSpace)} · ${formatSize(primary.totalSpace)}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            Button(onClick = actions.requestDirectStorageAccess, modifier = Modifier.testTag("storage:enable")) {
                Text(language.t("enable_storage"))
            }
            TextButton(onClick = actions.addFolder, modifier = Modifier.testTag("storage:saf")) {
                Text(language.t("saf_alternative"))
            }
            Text(language.t("access_note"), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
