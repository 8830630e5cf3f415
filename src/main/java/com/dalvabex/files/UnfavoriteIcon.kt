/*
 * Draws the outlined bookmark icon for unfavoriting, as a composable lambda object. Its content
 * description comes from calling t with the held language and the key "unfavorite", so it is
 * fetched again on every recomposition.
 */
package com.dalvabex.files

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class UnfavoriteIcon(
    private val language: AppLanguage) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Outlined.Bookmark,
            contentDescription = language.t("unfavorite")
        )
    }
}
