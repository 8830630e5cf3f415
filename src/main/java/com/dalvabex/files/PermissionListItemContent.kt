/*
 * Renders one entry of a list of strings by index as full-width monospace text at 12sp. It adds
 * 5dp of padding above and below, which spaces consecutive rows apart.
 */
package com.dalvabex.files

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class PermissionListItemContent(private val items: List<String>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        Text(item, Modifier.fillMaxWidth().padding(vertical = 5.dp), fontSize = 12.sp, fontFamily = FontFamily.Monospace)
    }
}
