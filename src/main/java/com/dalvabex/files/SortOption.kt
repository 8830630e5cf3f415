/*
 * Sort keys for entryComparator; search results always use NAME.
 */
package com.dalvabex.files

enum class SortOption {
    NAME,
    DATE,
    SIZE,
    TYPE,
}
