/*
 * A function object that gives every item a null content type, whatever the item is.
 */
package com.dalvabex.files

internal object BookmarkNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
