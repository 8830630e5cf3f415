/*
 * The Settings destination: the settings of AppSettings in sections (appearance, file list,
 * permissions, installation, navigation, about), each row titled by its string resource with a
 * switch or its current value. Theme, colour and language open the choice dialogs of
 * AppearanceDialog; the other choices and the two text settings open their own small dialogs.
 * Every change goes to the view model's updateSettings (UpdateSettingsRef) and comes back through
 * SettingsCollector. About shows the version and checks for updates; SettingsDialogs shows the
 * result of that check.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The list of settings rows comes first, then the appearance choice dialog chosen by the dialog
 * state.
 */
@Composable
fun SettingsScreen(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    val settings by viewModel.settings.collectAsState()
    // Each callback is remembered per view model, so rows get the same instance on every
    // recomposition.
    val onSettingsChange = remember(viewModel) { UpdateSettingsRef(viewModel) }
    val onCheckForUpdates = remember(viewModel) { CheckForUpdatesRef(viewModel) }
    val onRequestShizukuPermission = remember(viewModel) { RequestShizukuPermissionRef(viewModel) }
    // This state is plain remember, so it does not survive the activity being recreated: the open
    // appearance dialog closes then.
    var dialog by remember { mutableStateOf<AppearanceDialog?>(null) }
    // Every change below is a copy of this snapshot with one field changed. A row therefore saves
    // the settings as they were at this composition, plus its own change.
    val s = settings
    LazyColumn(Modifier.fillMaxSize().testTag("settings:list"), contentPadding = PaddingValues(bottom = 24.dp)) {
        header(language.t("appearance"))
        item { ValueRow("theme", language.t("theme"), language.t(s.theme.labelKey())) { dialog = AppearanceDialog.THEME } }
        item { ValueRow("colorSource", language.t("color"), language.t(s.colorSource.labelKey())) { dialog = AppearanceDialog.COLOR } }
        item { ValueRow("language", language.t("language"), s.language.nativeName) { dialog = AppearanceDialog.LANGUAGE } }
        // switch adds a whole list item by itself, which is why it is not wrapped in item like the
        // other rows.
        switch(language, "pureBlack", "pure_black", s.pureBlack) { onSettingsChange(s.copy(pureBlack = it)) }
        switch(language, "useSystemFont", "system_font", s.useSystemFont) { onSettingsChange(s.copy(useSystemFont = it)) }

        header(language.t("files"))
        item {
            // The label key is the constant's name in lowercase: a constant named LIST would look
            // up "list".
            ChoiceRow("viewMode", language, language.t("view"), ViewMode.entries, s.viewMode, { language.t(it.name.lowercase()) }) {
                onSettingsChange(s.copy(viewMode = it))
            }
        }
        switch(language, "compactMode", "compact", s.compactMode) { onSettingsChange(s.copy(compactMode = it)) }
        switch(language, "showHidden", "hidden", s.showHidden) { onSettingsChange(s.copy(showHidden = it)) }
        switch(language, "showThumbnails", "thumbnails", s.showThumbnails) { onSettingsChange(s.copy(showThumbnails = it)) }
        switch(language, "hapticFeedback", "haptics", s.hapticFeedback) { onSettingsChange(s.copy(hapticFeedback = it)) }

        header(language.t("advanced"))
        // The result of the last root check (null while it runs) replaces the summary when root failed.
        val rootSummary = if (viewModel.rootAvailable == false) language.t("root_unavailable") else language.t("root_access_summary")
        // The result of the root check only changes the summary. The switch itself still saves any
        // value.
        item { SwitchRow("rootAccess", language.t("root_access"), rootSummary, s.rootAccess) { onSettingsChange(s.copy(rootAccess = it)) } }
        item {
            TextRow("rootCommand", language, language.t("root_command"), language.t("root_command_summary"), language.t("root_command"), s.rootCommand) {
                onSettingsChange(s.copy(rootCommand = it))
            }
        }
        // The setting is saved first. The Shizuku permission is asked for only when the switch is
        // turned on; turning it off makes no request.
        switch(language, "shizukuAccess", "shizuku_access", s.shizukuAccess) {
            onSettingsChange(s.copy(shizukuAccess = it))
            if (it) onRequestShizukuPermission()
        }
        switch(language, "autoRemount", "auto_remount", s.autoRemount) { onSettingsChange(s.copy(autoRemount = it)) }

        header(language.t("installation"))
        switch(language, "installEnabled", "use_app_installer", s.installEnabled) { onSettingsChange(s.copy(installEnabled = it)) }
        item {
            // The label key is "install_method_" followed by the lowercase name of the constant.
            ChoiceRow("installMethod", language, language.t("install_method"), InstallMethod.entries, s.installMethod, {
                language.t("install_method_" + it.name.lowercase())
            }) { onSettingsChange(s.copy(installMethod = it)) }
        }
        item {
            TextRow(
                "installerPackage", language, language.t("installer_declaration"), language.t("installer_declaration_summary"),
                language.t("installer_package_hint"), s.installerPackage,
            ) {
                onSettingsChange(s.copy(installerPackage = it))
            }
        }
        switch(language, "allowDowngrade", "allow_downgrade", s.allowDowngrade) { onSettingsChange(s.copy(allowDowngrade = it)) }
        switch(language, "allowTestPackages", "allow_test_packages", s.allowTestPackages) { onSettingsChange(s.copy(allowTestPackages = it)) }
        switch(language, "installAllUsers", "install_all_users", s.installAllUsers) { onSettingsChange(s.copy(installAllUsers = it)) }

        header(language.t("behavior"))
        switch(language, "showRecents", "show_recents", s.showRecents) { onSettingsChange(s.copy(showRecents = it)) }
        item {
            // The labels follow the same pattern as install methods, with the prefix "fab_style_".
            ChoiceRow("fabStyle", language, language.t("create_button_style"), FabStyle.entries, s.fabStyle, {
                language.t("fab_style_" + it.name.lowercase())
            }) { onSettingsChange(s.copy(fabStyle = it)) }
        }

        header(language.t("about"))
        item {
            ElevatedCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(language.t("app_name"), style = MaterialTheme.typography.titleLarge)
                    Text(language.t("file_manager"), color = MaterialTheme.colorScheme.onSurfaceVariant)
                    // The version comes from the build configuration, not from the update result
                    // shown in SettingsDialogs.
                    Text("${language.t("current_version")}: ${BuildConfig.VERSION_NAME}", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        item {
            // While a check runs only the summary text changes. The row stays clickable and calls
            // onCheckForUpdates again.
            val summary = if (viewModel.checkingUpdates) language.t("checking_updates") else language.t("check_updates_summary")
            ValueRow("checkUpdates", language.t("check_updates"), summary, onCheckForUpdates)
        }
    }
    // Setting dialog to null takes the when below to its null branch, so nothing is shown.
    val close = { dialog = null }
    // A choice saves the settings and closes the dialog in that order. Cancel and dismiss only
    // close it.
    val choose: (AppSettings) -> Unit = { onSettingsChange(it); close() }
    when (dialog) {
        AppearanceDialog.THEME -> ChoiceDialog(language.t("theme"), language, close) {
            ThemePreference.entries.forEach { theme ->
                AppearanceOptionRow(language.t(theme.labelKey()), s.theme == theme, { choose(s.copy(theme = theme)) })
            }
        }
        AppearanceDialog.COLOR -> ChoiceDialog(language.t("color"), language, close) {
            ColorSource.entries.forEach { source ->
                AppearanceOptionRow(language.t(source.labelKey()), s.colorSource == source, { choose(s.copy(colorSource = source)) })
            }
        }
        AppearanceDialog.LANGUAGE -> ChoiceDialog(language.t("language"), language, close) {
            // The language list gets choose too, so picking a language saves it and closes the
            // dialog like the other choices.
            LanguageList(s, choose)
        }
        null -> {}
    }
}

/**
 * The update dialog: checking, then the current and latest version, or why the check failed. An
 * available update offers its download, which the activity hands to another app.
 */
@Composable
fun SettingsDialogs(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    // Nothing is shown while there is no result. Dismissing through the remembered action is
    // expected to clear it.
    val result = viewModel.updateResult ?: return
    val dismiss = remember(viewModel) { DismissUpdateDialogAction(viewModel) }
    // A failure message takes precedence: a failed result shows update_check_failed even if
    // isUpdateAvailable is true.
    val title = when {
        result.failureMessage != null -> "update_check_failed"
        result.isUpdateAvailable -> "update_available"
        else -> "up_to_date"
    }
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(language.t(title)) },
        text = {
            Column(Modifier.testTag("update:dialog"), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("${language.t("current_version")}: ${result.currentVersion}")
                // Each optional line is left out when its value is null, so a failed check can
                // show only the current version and the error.
                result.latestVersion?.let { Text("${language.t("latest_version")}: $it") }
                result.failureMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = { TextButton(onClick = dismiss, modifier = Modifier.testTag("update:close")) { Text(language.t("close")) } },
        dismissButton = result.downloadUrl?.takeIf { result.isUpdateAvailable }?.let { url ->
            {
                // Closes the dialog before handing the URL to the activity. The button exists only
                // when there is a download URL and the update is available.
                TextButton(onClick = { dismiss(); actions.openUrl(url) }, modifier = Modifier.testTag("update:download")) {
                    Text(language.t("download"))
                }
            }
        },
    )
}

/** One choice in a settings dialog: a radio button, the label and an optional second line. */
@Composable
internal fun AppearanceOptionRow(label: String, selected: Boolean, onClick: () -> Unit, supportingText: String? = null) {
    // The whole row is one selectable target with the radio button role. The RadioButton's own
    // onClick is null, so a tap anywhere on the row is one click for both touch and accessibility.
    Row(
        Modifier.fillMaxWidth()
            .selectable(selected = selected, onClick = onClick, role = Role.RadioButton)
            .testTag("option:$label")
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Column(Modifier.padding(start = 16.dp)) {
            Text(label, style = MaterialTheme.typography.bodyLarge)
            if (supportingText != null) {
                Text(supportingText, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** The languages as a lazy list, with the list's key and content-type adapters. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun LanguageList(settings: AppSettings, onSettingsChange: (AppSettings) -> Unit) {
    val languages = AppLanguage.entries.toList()
    val content = LanguageSettingsItemContent(languages, settings, onSettingsChange)
    // The height cap of 420 dp keeps the list inside the dialog: a long language list scrolls
    // instead of growing the dialog.
    LazyColumn(Modifier.heightIn(max = 420.dp).testTag("settings:languages")) {
        // Items are addressed by index into languages. The key is the language's enum name, so
        // each row keeps a key that does not change.
        items(
            count = languages.size,
            key = LanguageListKeyLookup({ (it as AppLanguage).name }, languages),
            contentType = LanguageListContentTypeLookup(LanguageListContentType, languages),
        ) { index -> content(this, index) }
    }
}

@Composable
private fun ChoiceDialog(title: String, language: AppLanguage, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Has only a cancel button. Choosing an option closes the dialog through the caller's onClick,
    // not through the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Column { content() } },
        confirmButton = { TextButton(onClick = onDismiss) { Text(language.t("cancel")) } },
    )
}

/**
 * A section title. It is an item without a key, like the other rows.
 */
private fun LazyListScope.header(text: String) = item {
    Text(
        text,
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 4.dp),
    )
}

/** A switch row whose title and summary are the string `key` and `key_summary`. */
private fun LazyListScope.switch(language: AppLanguage, tag: String, key: String, checked: Boolean, onChange: (Boolean) -> Unit) = item {
    // The title and summary keys are derived from one key: "pure_black" gives the title
    // "pure_black" and the summary "pure_black_summary".
    SwitchRow(tag, language.t(key), language.t(key + "_summary"), checked, onChange)
}

@Composable
private fun SwitchRow(tag: String, title: String, summary: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The Switch has onCheckedChange = null, so the toggleable ListItem handles every tap. The
    // whole row flips the value as one target with the switch role.
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(summary) },
        trailingContent = { Switch(checked = checked, onCheckedChange = null) },
        modifier = Modifier.toggleable(value = checked, role = Role.Switch, onValueChange = onChange).testTag("setting:$tag"),
    )
}

@Composable
private fun ValueRow(tag: String, title: String, value: String, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(value) },
        modifier = Modifier.clickable(onClick = onClick).testTag("setting:$tag"),
    )
}

/** A row showing the chosen value of a small enum; a click opens the choices. */
@Composable
private fun <T> ChoiceRow(tag: String, language: AppLanguage, title: String, options: List<T>, selected: T, label: (T) -> String, onPick: (T) -> Unit) {
    // Each ChoiceRow keeps its own open state. It is plain remember, so it resets when the row
    // leaves the composition.
    var open by remember { mutableStateOf(false) }
    ValueRow(tag, title, label(selected)) { open = true }
    if (open) {
        ChoiceDialog(title, language, { open = false }) {
            options.forEach { option ->
                AppearanceOptionRow(label(option), option == selected, {
                    onPick(option)
                    open = false
                })
            }
        }
    }
}

/** A row with the title, summary and value of a text setting ("not set" when empty); a click opens a field to change it. */
@Composable
private fun TextRow(tag: String, language: AppLanguage, title: String, summary: String, hint: String, value: String, onSave: (String) -> Unit) {
    // null means the dialog is closed. A string is the draft being edited, which is kept apart
    // from value until it is saved.
    var editing by remember { mutableStateOf<String?>(null) }
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(summary) },
        trailingContent = { Text(value.ifEmpty { language.t("not_set") }) },
        modifier = Modifier.clickable { editing = value }.testTag("setting:$tag"),
    )
    // With no draft the function returns after the row, and no dialog is shown.
    val text = editing ?: return
    // Save passes the draft exactly as typed, empty text included; the row then shows not_set.
    // Cancel or dismiss drops the draft without saving.
    AlertDialog(
        onDismissRequest = { editing = null },
        title = { Text(title) },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { editing = it },
                label = { Text(hint) },
                singleLine = true,
                modifier = Modifier.testTag("setting:$tag:field"),
            )
        },
        confirmButton = {
            TextButton(onClick = { onSave(text); editing = null }, modifier = Modifier.testTag("setting:$tag:save")) { Text(language.t("save")) }
        },
        dismissButton = { TextButton(onClick = { editing = null }) { Text(language.t("cancel")) } },
    )
}

/**
 * The label key is "theme_" followed by the lowercase constant name: a constant named DARK would
 * give "theme_dark".
 */
private fun ThemePreference.labelKey() = "theme_" + name.lowercase()

/**
 * Unlike themes, the colour label key has no prefix: it is the constant name in lowercase.
 */
private fun ColorSource.labelKey() = name.lowercase()
