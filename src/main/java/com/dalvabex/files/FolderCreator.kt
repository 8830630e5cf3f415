/*
 * Creates a named folder, using the SMB repository for SMB URIs and the local one otherwise; its
 * message always shows, and the listing refreshes only on success.
 */
package com.dalvabex.files

internal class FolderCreator(
    private val location: RootLocation,
    private val viewModel: BugeViewModel,
    private val name: String,
) {
    suspend fun run() {
        val result = if (SmbUri.isSmb(location.uri)) viewModel.smbRepository.createFolder(location.uri, name)
        else viewModel.fileRepository.createFolder(location.uri, name)
        viewModel.showMessage(result.message)
        if (result.success) viewModel.refresh()
    }
}
