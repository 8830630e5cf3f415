/*
 * A shared function object that returns null as the key for any item.
 */
package com.dalvabex.files

internal object FavoritesNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
