/*
 * Creates a named file, using the SMB or local repository depending on the URI; the message always
 * shows and refreshes happen only on success.
 */
package com.dalvabex.files

internal class FileCreator(
    private val location: RootLocation,
    private val viewModel: BugeViewModel,
    private val name: String,
) {
    suspend fun run() {
        val result = if (SmbUri.isSmb(location.uri)) viewModel.smbRepository.createFile(location.uri, name)
        else viewModel.fileRepository.createFile(location.uri, name)
        viewModel.showMessage(result.message)
        if (result.success) viewModel.refresh()
    }
}
