/*
 * The root composable BugeApp: a scaffold with the top bar, the snackbar for the view model's
 * messages and the five destinations of AppDestination, reached from a bottom bar or, on wide
 * screens, a side rail. Recents is left out when showRecents is off. The activity hands in what
 * needs it: opening a file with another app, sharing, installing, the folder picker, the
 * storage permission and an update's download. (The file is not named BugeApp.kt: the compiler
 * would give its constant lambdas the name of the hand-written `ComposableSingletons$BugeAppKt`.)
 */
package com.dalvabex.files

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** What the activity does for the screens. */
class ActivityActions(
    val openFile: (FileEntry) -> Unit = {},
    val shareFiles: (List<FileEntry>) -> Unit = {},
    val installApk: (FileEntry) -> Unit = {},
    val addFolder: () -> Unit = {},
    val requestDirectStorageAccess: () -> Unit = {},
    val openUrl: (String) -> Unit = {},
)

/**
 * The when covers every destination with no else branch, so adding an AppDestination entry fails
 * to compile until it gets an icon here.
 */
private fun AppDestination.icon(): ImageVector = when (this) {
    AppDestination.BROWSE -> Icons.Outlined.Folder
    AppDestination.RECENTS -> Icons.Outlined.History
    AppDestination.FAVORITES -> Icons.Outlined.Star
    AppDestination.STORAGE -> Icons.Outlined.Storage
    AppDestination.SETTINGS -> Icons.Outlined.Settings
}

/**
 * The same key serves as the label key and the test tag; FAVORITES gives "favorites" and the tag
 * "nav:favorites".
 */
private fun AppDestination.key(): String = name.lowercase()

@Composable
fun BugeApp(viewModel: BugeViewModel, actions: ActivityActions) {
    // The language comes from the settings flow, so changing it in settings recomposes every
    // screen with the new value.
    val settings by viewModel.settings.collectAsState()
    val language = settings.language
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) {
        // showSnackbar suspends until the snackbar is dismissed, so messages appear one at a time
        // and in order.
        for (message in viewModel.messages) snackbar.showSnackbar(message)
    }
    // When showRecents is off, the filter leaves four destinations and Recents disappears from
    // both the bar and the rail.
    val destinations = AppDestination.entries.filter { it != AppDestination.RECENTS || settings.showRecents }
    // The bar and the rail each get their own callback object, both remembered per view model.
    val onSelectBar = remember(viewModel) { SelectBarDestinationRef(viewModel) }
    val onSelectRail = remember(viewModel) { SelectRailDestinationRef(viewModel) }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Below 600 dp the bar is used and from 600 dp the rail; a 411 dp wide phone gets the
        // bottom bar, and an 840 dp wide tablet gets the rail.
        val wide = maxWidth >= 600.dp
        Row(Modifier.fillMaxSize()) {
            if (wide) {
                // The rail comes first in the Row, and the Scaffold takes the rest of the width
                // through weight(1f).
                NavigationRail {
                    destinations.forEach { destination ->
                        NavigationRailItem(
                            selected = viewModel.destination == destination,
                            onClick = { onSelectRail(destination) },
                            icon = { Icon(destination.icon(), contentDescription = null) },
                            label = { Text(language.t(destination.key())) },
                            modifier = Modifier.testTag("nav:${destination.key()}"),
                        )
                    }
                }
            }
            // Only Browse gets the interactive top bar; every other destination shows a plain
            // title from its key.
            Scaffold(
                modifier = Modifier.weight(1f),
                topBar = {
                    if (viewModel.destination == AppDestination.BROWSE) {
                        BrowseTopBar(viewModel, language, actions)
                    } else {
                        TopAppBar(title = { Text(language.t(viewModel.destination.key())) })
                    }
                },
                bottomBar = {
                    if (!wide) {
                        // The bar is composed only when the rail is not, so exactly one of the two
                        // appears at any width.
                        NavigationBar {
                            destinations.forEach { destination ->
                                NavigationBarItem(
                                    selected = viewModel.destination == destination,
                                    onClick = { onSelectBar(destination) },
                                    icon = { Icon(destination.icon(), contentDescription = null) },
                                    label = { Text(language.t(destination.key())) },
                                    modifier = Modifier.testTag("nav:${destination.key()}"),
                                )
                            }
                        }
                    }
                },
                snackbarHost = { SnackbarHost(snackbar) },
                floatingActionButton = {
                    // The create button on Browse.
                    AnimatedVisibility(viewModel.fabVisible) { CreateButton(viewModel, language) }
                },
            ) { padding ->
                Box(Modifier.padding(padding).fillMaxSize()) {
                    // Switching destination animates between the old and new screen, and the label
                    // names this transition for tooling.
                    AnimatedContent(targetState = viewModel.destination, label = "destination") { destination ->
                        when (destination) {
                            AppDestination.BROWSE -> BrowseScreen(viewModel, language, actions)
                            AppDestination.RECENTS -> RecentsScreen(viewModel, language, actions)
                            AppDestination.FAVORITES -> FavoritesScreen(viewModel, language, actions)
                            AppDestination.STORAGE -> StorageScreen(viewModel, language, actions)
                            AppDestination.SETTINGS -> SettingsScreen(viewModel, language, actions)
                        }
                    }
                }
            }
        }
    }
    // Dialogs and sheets of each feature.
    FileOperationDialogs(viewModel, language)
    // These dialog hosts are composed at the top level after the layout, on every destination.
    SettingsDialogs(viewModel, language, actions)
    SmbShareDialog(viewModel, language)
    OpenFileDialogs(viewModel, language, actions)

}
