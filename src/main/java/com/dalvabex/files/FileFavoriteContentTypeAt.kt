/*
 * Works like BookmarkContentTypeAt: returns contentType(items[index]) for an index and allows a
 * null type; the index must be within items.
 */
package com.dalvabex.files

internal class FileFavoriteContentTypeAt(
    private val contentType: (RootLocation) -> Any?,
    private val items: List<RootLocation>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
