/*
 * Wraps the shared byte and count holders in a no-argument callback. Each invocation passes them
 * to progress, so updates made elsewhere are seen.
 */
package com.dalvabex.files

import kotlin.jvm.internal.Ref

internal class CopiedProgress2(
    private val onProgress: (Long, Long, Int, Int) -> Unit,
    private val bytesDone: Ref.LongRef,
    private val tracker: FileRepository.ProgressTracker,
    private val bytesTotal: Ref.LongRef,
    private val completed: Ref.IntRef,
    private val failed: Ref.IntRef,
    private val total: Int,
) : () -> Unit {
    override fun invoke() {
        progress(onProgress, bytesDone, tracker, bytesTotal, completed, failed, total)
    }
}
