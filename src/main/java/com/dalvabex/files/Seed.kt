/*
 * Three colors, primary, secondary and tertiary, grouped as one value.
 */
package com.dalvabex.files

import androidx.compose.ui.graphics.Color

data class Seed(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
)
