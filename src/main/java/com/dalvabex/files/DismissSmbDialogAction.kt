/*
 * Wraps dismissSmbDialog as a no-argument callback bound to one view model.
 */
package com.dalvabex.files

internal class DismissSmbDialogAction(private val viewModel: BugeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dismissSmbDialog()
    }
}
