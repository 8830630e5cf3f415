/*
 * Draws one language settings row by index. It shows the native name with the code as supporting
 * text, and marks the row selected when its language equals the current settings language.
 */
package com.dalvabex.files

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class LanguageSettingsItemContent(
    private val items: List<AppLanguage>,
    private val settings: AppSettings,
    private val onSettingsChange: (AppSettings) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val appLanguage = items[index]
        val selected = settings.language == appLanguage
        val onClick =
            remember(onSettingsChange, settings, appLanguage) {
                LanguageSelectAction(onSettingsChange, settings, appLanguage)
            }
        AppearanceOptionRow(appLanguage.nativeName, selected, onClick, supportingText = appLanguage.code)
    }
}
