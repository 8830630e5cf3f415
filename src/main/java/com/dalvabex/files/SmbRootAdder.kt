/*
 * Saves SMB credentials and, only if saving succeeds, adds the share as a root, opens it and
 * announces it; on failure only the repository's message is shown.
 */
package com.dalvabex.files

internal class SmbRootAdder(
    private val host: String,
    private val share: String,
    private val username: String,
    private val password: String,
    private val domain: String,
    private val port: Int,
    private val viewModel: BugeViewModel,
) {
    suspend fun run() {
        // Host, share and domain are trimmed and leading slashes are removed from the share, so "
        // /media" becomes "media"; username and password are kept as typed.
        val credentials = SmbCredentials(
            host.trim(),
            share.trim().trimStart('/'),
            username,
            password,
            domain.trim(),
            // fall back to the standard SMB port
            port.takeIf { it > 0 } ?: 445,
        )
        viewModel.testingSmb = true
        val result = viewModel.smbRepository.saveCredentials(credentials)
        viewModel.testingSmb = false
        if (!result.success) {
            viewModel.showMessage(result.message)
            return
        }
        // The URI points at the share itself, with an empty path, built from the trimmed values.
        val uri = SmbUri.build(credentials.host, credentials.share, "", credentials.port)
        val label = credentials.displayLabel
        val location = RootLocation(uri, label)
        viewModel.settingsRepository.addRoot(location)
        viewModel.selectRoot(RootLocation(uri, label), true)
        viewModel.showMessage("Added $label")
    }
}
