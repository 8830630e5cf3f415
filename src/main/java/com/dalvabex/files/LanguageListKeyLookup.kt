/*
 * Adapts a per-item key function into a lookup by index over the given list.
 */
package com.dalvabex.files

internal class LanguageListKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
