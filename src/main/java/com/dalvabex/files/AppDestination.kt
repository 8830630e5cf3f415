/*
 * Lists the top-level sections the app can navigate between.
 */
package com.dalvabex.files

enum class AppDestination {
    BROWSE,
    RECENTS,
    FAVORITES,
    STORAGE,
    SETTINGS
}
