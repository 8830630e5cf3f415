/*
 * Content-type lambda for grids that returns null for every item.
 */
package com.dalvabex.files

internal object GridNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
