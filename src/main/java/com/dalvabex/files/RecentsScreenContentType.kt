/*
 * Returns null as the content type for every recents item, so all share one type.
 */
package com.dalvabex.files

internal object RecentsScreenContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
