/*
 * Wraps removeTask as a callback forwarding a task id to the view model.
 */
package com.dalvabex.files

internal class RemoveTaskAction(private val viewModel: BugeViewModel) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.removeTask(id)
    }
}
