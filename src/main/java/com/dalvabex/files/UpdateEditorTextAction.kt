/*
 * Wraps updateEditorText as a callback forwarding each new text string unchanged.
 */
package com.dalvabex.files

internal class UpdateEditorTextAction(private val viewModel: BugeViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.updateEditorText(text)
    }
}
