/*
 * The "save here" bar on Browse: while content shared to the app waits for a folder, it shows how
 * many items there are, Cancel, and Save here, which saves them into the folder being browsed
 * through SaveIncomingAction; while the save runs it shows the byte progress instead.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private val icons = `ComposableSingletons$BugeAppKt`

/** Shown above the list while [BugeViewModel.incomingUris] is not empty. */
@Composable
fun SaveIncomingBar(viewModel: BugeViewModel, language: AppLanguage) {
    val incoming = viewModel.incomingUris
    val location = viewModel.currentLocation
    if (incoming.isEmpty() || location == null) return
    val action = remember(viewModel, location) { SaveIncomingAction(viewModel::saveIncoming, location.uri) }
    val progress = viewModel.saveProgress
    ElevatedCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).testTag("incoming:bar")) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            icons.shareIcon()
            Spacer(Modifier.width(12.dp))
            Text("${incoming.size} ${language.t("items")}", Modifier.weight(1f))
            if (progress == null) {
                TextButton(onClick = viewModel::cancelIncoming, modifier = Modifier.testTag("incoming:cancel")) { Text(language.t("cancel")) }
                // The save runs in the view model's scope, so leaving Browse does not stop it.
                TextButton(onClick = { viewModel.viewModelScope.launch { action.save() } }, modifier = Modifier.testTag("incoming:save")) {
                    Text(language.t("save_here"))
                }
            } else {
                Text(language.t("saving"))
            }
        }
        if (progress != null) TransferProgressRow(progress, language, Modifier.padding(start = 14.dp, end = 14.dp, bottom = 14.dp))
    }
}
