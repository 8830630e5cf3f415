/*
 * Bundles one storage category's label, byte size, file count, color and icon, visible only within
 * this file.
 */
package com.dalvabex.files

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

private data class StorageCategory(
    val label: String,
    val value: Long,
    val count: Int,
    val color: Color,
    val icon: ImageVector
)
