/*
 * A shared function object that returns null as the content type for any item.
 */
package com.dalvabex.files

internal object FileFavoriteNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
