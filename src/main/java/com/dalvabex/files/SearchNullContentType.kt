/*
 * Content-type lambda for search lists that returns null for every item.
 */
package com.dalvabex.files

internal object SearchNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
