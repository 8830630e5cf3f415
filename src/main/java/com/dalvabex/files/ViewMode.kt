/*
 * Names the two layouts a listing can use: list or grid.
 */
package com.dalvabex.files

enum class ViewMode {
    LIST,
    GRID,
}
