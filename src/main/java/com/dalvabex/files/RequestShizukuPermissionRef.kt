/*
 * Wraps the view model's requestShizukuPermission as a no-argument callback other code can hold.
 */
package com.dalvabex.files

internal class RequestShizukuPermissionRef(
    private val viewModel: BugeViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.requestShizukuPermission()
    }
}
