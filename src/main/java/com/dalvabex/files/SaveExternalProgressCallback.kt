/*
 * Progress callback that holds Ref boxes shared with its caller, so every call reads the current
 * counts rather than values captured when it was built.
 */
package com.dalvabex.files

import kotlin.jvm.internal.Ref

internal class SaveExternalProgressCallback(
    private val onProgress: ((Long, Long, Int, Int) -> Unit)?,
    private val bytesDone: Ref.LongRef,
    private val tracker: SmbRepository.ProgressTracker,
    private val bytesTotal: Ref.LongRef,
    private val completed: Ref.IntRef,
    private val failed: Ref.IntRef,
    private val total: Int,
) : () -> Unit {
    override fun invoke() {
        // Bytes reported are the finished entries' total plus the tracker's count for the entry in
        // progress.
        onProgress?.invoke(
            bytesDone.element + tracker.done,
            bytesTotal.element,
            completed.element + failed.element,
            total,
        )
    }
}
