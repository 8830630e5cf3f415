/*
 * The Storage destination.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StorageScreen(viewModel: BugeViewModel, language: AppLanguage, actions: ActivityActions) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(language.t("storage"), style = MaterialTheme.typography.titleLarge)
        Text(language.t("loading"), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
