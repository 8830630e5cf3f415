/*
 * Wraps dismissApk as a no-argument callback bound to one view model.
 */
package com.dalvabex.files

internal class DismissApkAction(private val viewModel: BugeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dismissApk()
    }
}
