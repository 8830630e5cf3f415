/*
 * The screens of the file operations: the create button on Browse in its FabStyle, the selection
 * actions of the top bar (copy, move, details and a menu with rename, compress, share and delete),
 * the clipboard banner with Paste and the byte progress of a running paste, the name dialog (new
 * file, new folder, rename, compress), the delete confirmation and the task list.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.DriveFileMove
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * These icon slot contents are shared by the buttons, menu items and dialogs below, so each passes
 * one prepared icon instead of building its own.
 */
private val icons = `ComposableSingletons$BugeAppKt`

/** Which name dialog is open: each has its title, field label, preset name and confirm label. */
enum class NameDialogKind { NEW_FILE, NEW_FOLDER, RENAME, COMPRESS }

/** The create button on Browse: two labelled buttons, two icon buttons, or one that opens a menu. */
@Composable
fun CreateButton(viewModel: BugeViewModel, language: AppLanguage) {
    // Nothing is drawn off Browse or before a folder is open, because there is then no current
    // folder to create in.
    if (viewModel.destination != AppDestination.BROWSE || viewModel.currentLocation == null) return
    val settings by viewModel.settings.collectAsState()
    // Both actions only set nameDialog. FileOperationDialogs then shows NameDialog for that kind,
    // and nothing is created until the name is confirmed.
    val newFile = { viewModel.nameDialog = NameDialogKind.NEW_FILE }
    val newFolder = { viewModel.nameDialog = NameDialogKind.NEW_FOLDER }
    // EXTENDED shows two labelled buttons, ICON a small new-file button above a regular new-folder
    // button, and MENU a single add button. The first two styles keep the same fab:new_file and
    // fab:new_folder tags.
    when (settings.fabStyle) {
        FabStyle.EXTENDED -> Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            ExtendedFloatingActionButton(
                text = { Text(language.t("new_file")) }, icon = icons.newFileFabIcon, onClick = newFile,
                modifier = Modifier.testTag("fab:new_file"),
            )
            ExtendedFloatingActionButton(
                text = { Text(language.t("new_folder")) }, icon = icons.newFolderFabIcon, onClick = newFolder,
                modifier = Modifier.testTag("fab:new_folder"),
            )
        }
        FabStyle.ICON -> Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            SmallFloatingActionButton(onClick = newFile, modifier = Modifier.testTag("fab:new_file"), content = icons.newFileFabIcon)
            FloatingActionButton(onClick = newFolder, modifier = Modifier.testTag("fab:new_folder"), content = icons.newFolderFabIcon)
        }
        FabStyle.MENU -> Box {
            // Whether the menu is open lives in this Box's composition, so it is lost when the
            // style changes or the button leaves the screen.
            var expanded by remember { mutableStateOf(false) }
            FloatingActionButton(onClick = { expanded = true }, modifier = Modifier.testTag("fab:create"), content = icons.addIcon)
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Each item closes the menu before opening the name dialog, so the menu is not
                // left open behind it.
                DropdownMenuItem(
                    text = { Text(language.t("new_file")) }, leadingIcon = icons.newFileMenuIcon,
                    onClick = { expanded = false; newFile() }, modifier = Modifier.testTag("create:new_file"),
                )
                DropdownMenuItem(
                    text = { Text(language.t("new_folder")) }, leadingIcon = icons.newFolderMenuIcon,
                    onClick = { expanded = false; newFolder() }, modifier = Modifier.testTag("create:new_folder"),
                )
            }
        }
    }
}

/**
 * The top bar's actions while entries are selected: copy, move, details, then a menu with rename
 * (one entry only), compress, share and delete.
 */
@Composable
fun RowScope.SelectionActions(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    // Remembered per view model, so the same callback object is reused across recompositions.
    val onShowInfo = remember(viewModel) { ShowInfoRef(viewModel) }
    // Copy and move act on the selection straight through the view model, with no dialog.
    IconButton(onClick = viewModel::copySelected, modifier = Modifier.testTag("action:copy"), content = icons.copyIcon)
    IconButton(onClick = viewModel::moveSelected, modifier = Modifier.testTag("action:move")) {
        Icon(Icons.AutoMirrored.Outlined.DriveFileMove, contentDescription = language.t("move"))
    }
    // Details shows only the first selected entry; with an empty selection the tap does nothing.
    IconButton(
        onClick = { viewModel.selectedEntries.firstOrNull()?.let(onShowInfo) },
        modifier = Modifier.testTag("action:details"),
        content = icons.detailsIcon,
    )
    Box {
        var expanded by remember { mutableStateOf(false) }
        IconButton(onClick = { expanded = true }, modifier = Modifier.testTag("action:more")) {
            Icon(Icons.Outlined.MoreVert, contentDescription = language.t("more"))
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Rename is offered only with exactly one selected entry. NameDialog takes the single
            // selected name as label and preset, and with more entries that name would be empty.
            if (viewModel.selection.size == 1) {
                DropdownMenuItem(
                    text = { Text(language.t("rename_selected")) }, leadingIcon = icons.renameIcon,
                    onClick = { expanded = false; viewModel.nameDialog = NameDialogKind.RENAME }, modifier = Modifier.testTag("menu:rename"),
                )
            }
            // Compress only opens the name dialog with the archive preset; compressSelected runs
            // after confirmation.
            DropdownMenuItem(
                text = { Text(language.t("compress")) }, leadingIcon = icons.compressIcon,
                onClick = { expanded = false; viewModel.nameDialog = NameDialogKind.COMPRESS }, modifier = Modifier.testTag("menu:compress"),
            )
            // Share hands every selected entry straight to the activity.
            DropdownMenuItem(
                text = { Text(language.t("share")) }, leadingIcon = icons.shareIcon,
                onClick = { expanded = false; actions.shareFiles(viewModel.selectedEntries) }, modifier = Modifier.testTag("menu:share"),
            )
            // Delete only raises the confirmation flag; nothing is removed until DeleteDialog is
            // confirmed.
            DropdownMenuItem(
                text = { Text(language.t("delete")) }, leadingIcon = icons.deleteMenuIcon,
                onClick = { expanded = false; viewModel.deleteConfirmVisible = true }, modifier = Modifier.testTag("menu:delete"),
            )
        }
    }
}

/**
 * Above the list: the clipboard card ("3 items copy" and Paste) with the running paste's progress,
 * and, when there are tasks, the way to the task list.
 */
@Composable
fun FileOperationBanners(viewModel: BugeViewModel, language: AppLanguage) {
    val onPaste = remember(viewModel) { PasteAction(viewModel) }
    val picked = viewModel.clipboard
    val progress = viewModel.transferProgress
    // The card shows when either value is set. So the progress bar can appear without the
    // clipboard row, and the clipboard row without the bar.
    if (picked != null || progress != null) {
        ElevatedCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).testTag("clipboard:banner")) {
            if (picked != null) {
                Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (picked.mode == ClipboardMode.COPY) {
                        icons.copyIcon()
                    } else {
                        Icon(Icons.AutoMirrored.Outlined.DriveFileMove, contentDescription = null)
                    }
                    Spacer(Modifier.width(12.dp))
                    // The translated copy or move label is lowercased with Locale.ROOT, so three
                    // copied entries read like "3 items copy".
                    val action = language.t(if (picked.mode == ClipboardMode.COPY) "copy" else "move").lowercase(Locale.ROOT)
                    Text("${picked.entries.size} ${language.t("items")} $action", Modifier.weight(1f))
                    TextButton(onClick = onPaste, modifier = Modifier.testTag("clipboard:paste")) { Text(language.t("paste")) }
                }
            }
            // There is no top padding because the clipboard row above already has 14 dp on every
            // side.
            if (progress != null) TransferProgressRow(progress, language, Modifier.padding(start = 14.dp, end = 14.dp, bottom = 14.dp))
        }
    }
    // The task button shows whenever any task exists, whatever its state. Its label ends in the
    // count, so three tasks add "(3)" to the translated title.
    if (viewModel.tasks.isNotEmpty()) {
        TextButton(onClick = { viewModel.taskListVisible = true }, modifier = Modifier.padding(horizontal = 8.dp).testTag("tasks:open")) {
            Text("${language.t("task_list")} (${viewModel.tasks.size})")
        }
    }
}

/** A bar of bytes done against the total, with "1.0 KB / 2.0 KB · 1/2". */
@Composable
internal fun TransferProgressRow(progress: TransferProgress, language: AppLanguage, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().testTag("clipboard:progress")) {
        // A zero total gives an empty bar instead of a NaN or infinite fraction. 1024 of 2048
        // bytes gives 0.5.
        val fraction = if (progress.bytesTotal > 0) progress.bytesDone.toFloat() / progress.bytesTotal else 0f
        LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
        // Both byte counts go through formatSize and the item counts are shown raw, as in "1.0 KB
        // / 2.0 KB · 1/2 items" with the translated word.
        Text(
            "${formatSize(progress.bytesDone)} / ${formatSize(progress.bytesTotal)} · ${progress.itemsDone}/${progress.itemsTotal} ${language.t("items")}",
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}

/** The name dialog, the delete confirmation and the task list, each while its state asks for it. */
@Composable
fun FileOperationDialogs(viewModel: BugeViewModel, language: AppLanguage) {
    // Each of the three is driven only by its own view-model field, so they can show together and
    // closing one leaves the others.
    viewModel.nameDialog?.let { kind -> NameDialog(viewModel, language, kind) }
    if (viewModel.deleteConfirmVisible) DeleteDialog(viewModel, language)
    if (viewModel.taskListVisible) TaskListSheet(viewModel, language)
}

@Composable
private fun NameDialog(viewModel: BugeViewModel, language: AppLanguage, kind: NameDialogKind) {
    // This is the current name of the one selected entry, or empty when the selection is not
    // exactly one entry. RENAME uses it as both the field label and the preset.
    val renamed = viewModel.selectedEntries.singleOrNull()?.name.orEmpty()
    val title = when (kind) {
        NameDialogKind.NEW_FILE -> "new_file"
        NameDialogKind.NEW_FOLDER -> "new_folder"
        NameDialogKind.RENAME -> "rename"
        NameDialogKind.COMPRESS -> "compress"
    }
    val label = when (kind) {
        NameDialogKind.NEW_FILE -> language.t("file_name")
        NameDialogKind.NEW_FOLDER -> language.t("folder_name")
        NameDialogKind.RENAME -> renamed
        NameDialogKind.COMPRESS -> language.t("archive_name")
    }
    // NEW_FOLDER starts empty, so its confirm button starts disabled until something non-blank is
    // typed.
    val preset = when (kind) {
        NameDialogKind.NEW_FILE -> "untitled.txt"
        NameDialogKind.NEW_FOLDER -> ""
        NameDialogKind.RENAME -> renamed
        NameDialogKind.COMPRESS -> "Buge Archive.zip"
    }
    // Both creation kinds confirm with the "create" label.
    val confirm = when (kind) {
        NameDialogKind.RENAME -> "rename"
        NameDialogKind.COMPRESS -> "compress"
        else -> "create"
    }
    // Keyed on kind, so opening another kind starts from that kind's preset, while typed text
    // survives recompositions of the same kind.
    var name by remember(kind) { mutableStateOf(preset) }
    // Dismissing only closes the dialog, and the typed name is dropped.
    val dismiss = { viewModel.nameDialog = null }
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(language.t(title)) },
        text = {
            OutlinedTextField(
                value = name, onValueChange = { name = it }, label = { Text(label) }, singleLine = true,
                modifier = Modifier.fillMaxWidth().testTag("name:field"),
            )
        },
        confirmButton = {
            TextButton(
                onClick = {
                    viewModel.nameDialog = null
                    when (kind) {
                        // nameDialog is cleared before the action runs, so the dialog closes
                        // whatever the action does. The name is passed as typed, untrimmed; the
                        // button is enabled only when it is not blank.
                        NameDialogKind.NEW_FILE -> viewModel.createFile(name)
                        NameDialogKind.NEW_FOLDER -> viewModel.createFolder(name)
                        NameDialogKind.RENAME -> viewModel.renameSelected(name)
                        NameDialogKind.COMPRESS -> viewModel.compressSelected(name)
                    }
                },
                enabled = name.isNotBlank(),
                modifier = Modifier.testTag("name:confirm"),
            ) { Text(language.t(confirm)) }
        },
        dismissButton = { TextButton(onClick = dismiss, modifier = Modifier.testTag("name:cancel")) { Text(language.t("cancel")) } },
        modifier = Modifier.testTag("dialog:name"),
    )
}

@Composable
private fun DeleteDialog(viewModel: BugeViewModel, language: AppLanguage) {
    // The selection is read when the dialog composes. One entry shows its name, and several show a
    // count such as "4 items".
    val pending = viewModel.selectedEntries
    val dismiss = { viewModel.deleteConfirmVisible = false }
    // Confirm first hides the dialog, then calls deleteSelected; the delete label is drawn in the
    // error colour.
    AlertDialog(
        onDismissRequest = dismiss,
        icon = icons.deleteDialogIcon,
        title = { Text(language.t("delete")) },
        text = { Text(pending.singleOrNull()?.name ?: "${pending.size} ${language.t("items")}") },
        confirmButton = {
            TextButton(
                onClick = {
                    viewModel.deleteConfirmVisible = false
                    viewModel.deleteSelected()
                },
                modifier = Modifier.testTag("delete:confirm"),
            ) { Text(language.t("delete"), color = MaterialTheme.colorScheme.error) }
        },
        dismissButton = { TextButton(onClick = dismiss, modifier = Modifier.testTag("delete:cancel")) { Text(language.t("cancel")) } },
    )
}

/** Each task with what it does, its state and message; retry a failed one, remove one, or clear all. */
@Composable
private fun TaskListSheet(viewModel: BugeViewModel, language: AppLanguage) {
    // Both callbacks are remembered per view model, so the rows and the clear button reuse the
    // same objects across recompositions.
    val onRemove = remember(viewModel) { RemoveTaskAction(viewModel) }
    val onClear = remember(viewModel) { ClearTasksAction(viewModel) }
    // Dismissing the sheet only clears taskListVisible; the tasks themselves are kept.
    ModalBottomSheet(onDismissRequest = { viewModel.taskListVisible = false }, modifier = Modifier.testTag("tasks:sheet")) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(language.t("task_list"), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            // Clear is shown only while there is at least one task.
            if (viewModel.tasks.isNotEmpty()) {
                TextButton(onClick = onClear, modifier = Modifier.testTag("tasks:clear")) { Text(language.t("clear_tasks")) }
            }
        }
        if (viewModel.tasks.isEmpty()) {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                Text(language.t("no_tasks"), style = MaterialTheme.typography.titleMedium)
                Text(language.t("no_tasks_sub"), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } else {
            LazyColumn(Modifier.padding(bottom = 24.dp)) {
                // The list is a snapshot keyed by task id, so rows keep their identity when tasks
                // are added or removed.
                items(viewModel.tasks.toList(), key = { it.id }) { task -> TaskRow(viewModel, language, task, onRemove) }
            }
        }
    }
}

@Composable
private fun TaskRow(viewModel: BugeViewModel, language: AppLanguage, task: FileTask, onRemove: (Long) -> Unit) {
    val what = when (task.type) {
        TaskType.COPY -> language.t("copy")
        TaskType.MOVE -> language.t("move")
        // For compress, the archive name is added, with an empty string when archiveName is null.
        TaskType.COMPRESS -> "${language.t("compress")} · ${task.archiveName.orEmpty()}"
    }
    // The state label key comes from the lowercased enum name, so RUNNING looks up "task_running".
    val state = language.t("task_${task.state.name.lowercase(Locale.ROOT)}")
    ListItem(
        headlineContent = { Text("$what · ${task.entries.size} ${language.t("items")}") },
        supportingContent = {
            Column {
                // listOfNotNull drops a null detail, so a task without one shows only its state.
                Text(listOfNotNull(state, task.detail).joinToString(" · "), modifier = Modifier.testTag("task:${task.id}:state"))
                // There is one shared transferProgress, the same one the banner shows. It is drawn
                // under every running copy or move task, and never under a compress task.
                val progress = viewModel.transferProgress
                if (task.state == TaskState.RUNNING && task.type != TaskType.COMPRESS && progress != null) TransferProgressRow(progress, language)
            }
        },
        trailingContent = {
            Row {
                // Retry is offered only for failed tasks, while the remove button is shown for
                // every task.
                if (task.state == TaskState.FAILED) {
                    IconButton(onClick = { viewModel.retryTask(task.id) }, modifier = Modifier.testTag("task:${task.id}:retry"), content = icons.retryIcon)
                }
                IconButton(onClick = { onRemove(task.id) }, modifier = Modifier.testTag("task:${task.id}:remove"), content = icons.closeIcon)
            }
        },
        modifier = Modifier.testTag("task:${task.id}"),
    )
}
