package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the text of [item] on the IO dispatcher into the text state.
 * Without text the text content is cleared.
 */
internal suspend fun BrowserViewModel.LoadHeaderJob(item: FileEntry) {
    val response = withContext(Dispatchers.IO) { readText(appHelper, item.uri) }
    setBusy(false)
    // Existing text is kept when none is returned; only textContent is cleared then.
    response.text?.let { text.value = it }
    response.message?.let { showError(it) }
    if (response.text == null) {
        textContent.value = null
    }
}
