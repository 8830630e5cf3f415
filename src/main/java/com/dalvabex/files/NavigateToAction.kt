/*
 * Wraps navigateTo as a callback taking an index, passed unchanged to the view model.
 */
package com.dalvabex.files

internal class NavigateToAction(private val viewModel: BugeViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.navigateTo(index)
    }
}
