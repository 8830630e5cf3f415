/*
 * Content-type lambda for file lists that returns null for every item.
 */
package com.dalvabex.files

internal object FilesNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
