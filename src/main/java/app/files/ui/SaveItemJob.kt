package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves [item] under [parentPath] on the IO dispatcher.
 * Successful saves clear the selection and reload the current list.
 */
internal suspend fun BrowserViewModel.SaveItemJob(
    item: FileEntry,
    parentPath: String,
) {
    val response = withContext(Dispatchers.IO) { saveItem(fileManager, parentPath, item) }
    showMessage(response.message)
    // On failure the selection is kept and the list not reloaded; the message always shows.
    if (response.success) {
        clearSelection()
        reloadList()
    }
}
