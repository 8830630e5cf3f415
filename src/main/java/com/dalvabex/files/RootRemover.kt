/*
 * Removes a saved root and announces it; file-scheme roots are skipped, and SMB roots are also
 * forgotten by the SMB repository.
 */
package com.dalvabex.files

internal class RootRemover(
    private val location: RootLocation,
    private val viewModel: BugeViewModel,
) {
    suspend fun run() {
        if (location.uri.scheme == "file") return
        if (SmbUri.isSmb(location.uri)) viewModel.smbRepository.forget(location.uri)
        viewModel.settingsRepository.removeRoot(location.uri)
        viewModel.showMessage("Removed ${location.label}")
    }
}
