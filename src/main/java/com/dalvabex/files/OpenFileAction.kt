/*
 * Binds the open callback to one item, giving a no-argument click handler.
 */
package com.dalvabex.files

internal class OpenFileAction(private val onOpenFile: (RootLocation) -> Unit, private val item: RootLocation): () -> Unit{
    override fun invoke() {
        onOpenFile(item)
    }
}
