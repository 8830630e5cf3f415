/*
 * Two directions a navigation step can take: forward or back.
 */
package com.dalvabex.files

enum class NavigationDirection {
    FORWARD,
    BACK,
}
