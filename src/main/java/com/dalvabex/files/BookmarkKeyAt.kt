/*
 * Maps a list index to a key by applying key to items[index], and throws if out of range.
 */
package com.dalvabex.files

internal class BookmarkKeyAt(
    private val key: (RootLocation) -> Any,
    private val items: List<RootLocation>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
