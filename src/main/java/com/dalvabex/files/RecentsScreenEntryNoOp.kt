/*
 * Entry callback that ignores the entry it is given, so invoking it has no effect.
 */
package com.dalvabex.files

internal object RecentsScreenEntryNoOp : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
    }
}
