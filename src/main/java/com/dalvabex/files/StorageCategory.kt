/*
 * Bundles one storage category's label, byte size, file count, color and icon, for the Storage
 * destination's bars.
 */
package com.dalvabex.files

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class StorageCategory(
    val label: String,
    val value: Long,
    val count: Int,
    val color: Color,
    val icon: ImageVector
)
