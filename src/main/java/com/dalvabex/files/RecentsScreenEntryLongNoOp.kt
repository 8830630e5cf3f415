/*
 * Entry callback with an empty body, so calling it with any entry does nothing.
 */
package com.dalvabex.files

internal object RecentsScreenEntryLongNoOp : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
    }
}
