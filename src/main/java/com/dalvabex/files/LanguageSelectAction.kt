/*
 * Click action that passes on the given settings with only the language replaced by the chosen
 * one.
 */
package com.dalvabex.files

internal class LanguageSelectAction(
    private val onSettingsChange: (AppSettings) -> Unit,
    private val settings: AppSettings,
    private val appLanguage: AppLanguage
) : () -> Unit {
    override fun invoke(): Unit = onSettingsChange(settings.copy(language = appLanguage))
}
