/*
 * Composable content that draws an outlined bookmark icon, with its description text taken from t
 * for the held language.
 */
package com.dalvabex.files

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class UnbookmarkIcon(
    private val language: AppLanguage,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The description comes from t with the held language and the "unfavorite" key, so it
        // follows that language.
        Icon(
            imageVector = Icons.Outlined.Bookmark,
            contentDescription = language.t("unfavorite"),
        )
    }
}
