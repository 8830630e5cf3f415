/*
 * Gives every file list entry a null content type, so all rows share one type.
 */
package com.dalvabex.files

internal object FileListItemContentType : (FileEntry) -> Any? {
    override fun invoke(entry: FileEntry): Any? = null
}
