/*
 * A no-argument callback forwarding its shared counters, tracker and total to progress. The
 * holders are mutable, so each call reflects the latest counts.
 */
package com.dalvabex.files

import kotlin.jvm.internal.Ref

internal class CopiedProgress3(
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
