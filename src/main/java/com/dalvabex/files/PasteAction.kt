/*
 * Wraps the view model's paste call as a no-argument callback object.
 */
package com.dalvabex.files

internal class PasteAction(private val viewModel: BugeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.paste()
    }
}
