/*
 * Maps a stream of integers to visibility calls, with state kept in the shared IntRef: rising
 * values pass false and falling values pass true.
 */
package com.dalvabex.files

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FabVisibilityCollector(
    private val previous: Ref.IntRef,
    private val onFabVisibilityChange: (Boolean) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // A negative stored value skips comparison, so -1 followed by 5 only records 5.
        if (previous.element >= 0) {
            if (value > previous.element) {
                onFabVisibilityChange(false)
            } else if (value < previous.element) {
                onFabVisibilityChange(true)
            }
        }
        previous.element = value
    }
}
