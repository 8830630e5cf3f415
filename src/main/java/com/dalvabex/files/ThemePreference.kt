/*
 * Chooses whether the theme follows the system setting or is fixed light or dark.
 */
package com.dalvabex.files

enum class ThemePreference {
    SYSTEM,
    LIGHT,
    DARK
}
