/*
 * Assigns a null content type to every permission list item, so all share one type.
 */
package com.dalvabex.files

internal object PermissionListContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
