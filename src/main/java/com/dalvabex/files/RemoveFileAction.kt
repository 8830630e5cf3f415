/*
 * Binds the remove callback to one item, giving a no-argument click handler.
 */
package com.dalvabex.files

internal class RemoveFileAction(private val onRemoveFile: (RootLocation) -> Unit, private val item: RootLocation): () -> Unit{
    override fun invoke() {
        onRemoveFile(item)
    }
}
