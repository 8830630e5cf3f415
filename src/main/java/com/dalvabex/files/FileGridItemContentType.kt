/*
 * Gives every file grid entry a null content type, so all items share one type.
 */
package com.dalvabex.files

internal object FileGridItemContentType : (FileEntry) -> Any? {
    override fun invoke(entry: FileEntry): Any? = null
}
