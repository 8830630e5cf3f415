/*
 * Wraps saveEditor as a no-argument callback bound to one view model.
 */
package com.dalvabex.files

internal class SaveEditorAction(private val viewModel: BugeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.saveEditor()
    }
}
