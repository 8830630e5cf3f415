package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the entries of [item] on the IO dispatcher into the list state.
 * Any returned message is shown as an error.
 */
internal suspend fun BrowserViewModel.LoadListJob(item: FileEntry) {
    val response = withContext(Dispatchers.IO) { readArchive(appHelper, item.uri) }
    // The list is replaced even when a message reports an error.
    items.value = response.items
    setLoading(false)
    response.message?.let { showError(it) }
}
