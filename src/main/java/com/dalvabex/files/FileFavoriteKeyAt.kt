/*
 * Same lookup as BookmarkKeyAt: returns key(items[index]) and throws on an index outside the
 * list.
 */
package com.dalvabex.files

internal class FileFavoriteKeyAt(
    private val key: (RootLocation) -> Any,
    private val items: List<RootLocation>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
