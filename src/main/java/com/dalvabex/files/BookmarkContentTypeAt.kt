/*
 * Gets the content type for a list index by passing items[index] to contentType, which may return
 * null.
 */
package com.dalvabex.files

internal class BookmarkContentTypeAt(
    private val contentType: (RootLocation) -> Any?,
    private val items: List<RootLocation>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
