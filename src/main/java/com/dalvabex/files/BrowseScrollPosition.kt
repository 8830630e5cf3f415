/*
 * Immutable pair of integers, index and offset, compared and copied by value.
 */
package com.dalvabex.files

data class BrowseScrollPosition(
    val index: Int,
    val offset: Int,
)
