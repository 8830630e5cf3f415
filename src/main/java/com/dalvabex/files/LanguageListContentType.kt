/*
 * Assigns a null content type to every language list item, so all share one type.
 */
package com.dalvabex.files

internal object LanguageListContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
