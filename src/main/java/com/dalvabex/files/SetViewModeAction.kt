/*
 * Wraps setViewMode as a callback forwarding the chosen ViewMode to the view model.
 */
package com.dalvabex.files

internal class SetViewModeAction(private val viewModel: BugeViewModel) : (ViewMode) -> Unit {
    override fun invoke(mode: ViewMode) {
        viewModel.setViewMode(mode)
    }
}
