/*
 * Wraps dismissChecksum as a no-argument callback bound to one view model.
 */
package com.dalvabex.files

internal class DismissChecksumAction(private val viewModel: BugeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dismissChecksum()
    }
}
