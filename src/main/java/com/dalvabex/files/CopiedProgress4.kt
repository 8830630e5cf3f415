/*
 * A no-argument callback that passes shared mutable byte and entry counters to progress. Each call
 * uses their current values rather than a snapshot.
 */
package com.dalvabex.files

import kotlin.jvm.internal.Ref

internal class CopiedProgress4(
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
