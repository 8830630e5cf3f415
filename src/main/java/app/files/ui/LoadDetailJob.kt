package app.files.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads metadata for [item] on the IO dispatcher into the detail state.
 * Without metadata the read result is cleared.
 */
internal suspend fun BrowserViewModel.LoadDetailJob(item: FileEntry) {
    val response = withContext(Dispatchers.IO) { readApk(item, detailHelper) }
    isLoadingDetail.value = false
    apkMetadata.value = response.metadata
    response.message?.let { showError(it) }
    // No metadata means no read result either, so the previous one is cleared.
    if (response.metadata == null) {
        apkReadResult.value = null
    }
}
