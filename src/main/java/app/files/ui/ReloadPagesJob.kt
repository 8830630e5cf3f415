package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the given pages on the IO dispatcher.
 * Successful reloads clear the selection and reload the current list.
 */
internal suspend fun BrowserViewModel.ReloadPagesJob(
    pages: List<PdfPageEntry>,
) {
    val response = withContext(Dispatchers.IO) {
        reloadPages(pages, fileManager)
    }
    showMessage(response.message)
    if (response.success) {
        // Only success clears the selection, so a failed reload leaves the chosen pages selected.
        clearSelection()
        reloadList()
    }
}
