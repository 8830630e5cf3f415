/*
 * Wraps the view model's updateSettings as a callback taking AppSettings, forwarded unchanged.
 */
package com.dalvabex.files

internal class UpdateSettingsRef(
    private val viewModel: BugeViewModel,
) : (AppSettings) -> Unit {
    override fun invoke(settings: AppSettings) {
        viewModel.updateSettings(settings)
    }
}
