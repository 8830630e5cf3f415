/*
 * Runs the view model's root access check and returns its Boolean.
 */
package com.dalvabex.files

internal class RootAccessProbe(private val viewModel: BugeViewModel) {
    suspend fun run(): Boolean = viewModel.hasRootAccess()
}
