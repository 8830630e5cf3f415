/*
 * A no-argument callback that hands its shared mutable counters to progress. Because the holders
 * are shared, each call passes their current values, not those at creation.
 */
package com.dalvabex.files

import kotlin.jvm.internal.Ref

internal class CopiedProgress1(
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
