/*
 * Splits entries into SMB and local groups and deletes each non-empty group in one repository
 * call, then reports a single combined outcome.
 */
package com.dalvabex.files

internal class Deleter(
    private val entries: List<FileEntry>,
    private val viewModel: BugeViewModel,
) {
    suspend fun run() {
        val smbEntries = entries.filter { SmbUri.isSmb(it.uri) }
        val localEntries = entries.filter { !SmbUri.isSmb(it.uri) }
        val results = mutableListOf<OperationResult>()
        if (smbEntries.isNotEmpty()) {
            results += viewModel.smbRepository.delete(smbEntries)
        }
        if (localEntries.isNotEmpty()) results += viewModel.fileRepository.delete(localEntries)
        // A failure's message wins, otherwise the first result's; with no entries it reads
        // "Nothing to delete".
        val result = results.firstOrNull { !it.success } ?: results.firstOrNull() ?: OperationResult(true, "Nothing to delete")
        viewModel.showMessage(result.message)
        // If either group failed, the selection is kept and no refresh happens.
        if (results.all { it.success }) {
            viewModel.clearSelection()
            viewModel.refresh()
        }
    }
}
