/*
 * Binds a fixed destination URI, so save needs no arguments and just awaits the suspending
 * callback.
 */
package com.dalvabex.files

import android.net.Uri

/**
 * 将传入内容保存到 [saveDestination]；调用 [onSaveIncoming] 并传入硬编码的 `true`。
 */
internal class SaveIncomingAction(
    private val onSaveIncoming: suspend (Uri, Boolean) -> Unit,
    private val saveDestination: Uri,
) {
    suspend fun save() {
        onSaveIncoming(saveDestination, true)
    }
}
