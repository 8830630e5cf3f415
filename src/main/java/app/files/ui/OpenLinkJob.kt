package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the link action for [item] with the current text on the IO dispatcher while busy.
 * Shows the resulting message and reloads the list on success.
 */
internal suspend fun BrowserViewModel.OpenLinkJob(item: FileEntry) {
    setBusy(true)
    // URI, text and helper are read before the IO switch, fixing their values at the start.
    val targetUri = item.uri
    val title = text.value
    val appHelper = appHelper
    val response = withContext(Dispatchers.IO) { openLink(targetUri, appHelper, title) }
    setBusy(false)
    showMessage(response.message)
    if (response.success) {
        reloadList()
    }
}
