/*
 * Stores each emitted settings value in the view model, then drops recents when they are turned
 * off (leaving the recents screen for browse), recomputes the visible roots and refreshes the
 * listing.
 */
package com.dalvabex.files

import kotlinx.coroutines.flow.FlowCollector

internal class SettingsCollector(private val viewModel: BugeViewModel) : FlowCollector<AppSettings> {
    override suspend fun emit(value: AppSettings) {
        viewModel._settings.value = value
        // Root access is re-detected only when the root command actually changes.
        if (value.rootCommand != viewModel.lastRootCommand) {
            viewModel.lastRootCommand = value.rootCommand
            viewModel.detectRootAccess()
        }
        if (!value.showRecents) {
            viewModel.recentItems.clear()
            if (viewModel.destination == AppDestination.RECENTS) viewModel.destination = AppDestination.BROWSE
        }
        viewModel.updateVisibleRoots()
        viewModel.refresh()
    }
}
