/*
 * Maps a grid index to the key computed from the item at that index.
 */
package com.dalvabex.files

internal class GridItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
