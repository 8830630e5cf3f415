/*
 * Carries loaded text or a message; both are nullable and default to null.
 */
package com.dalvabex.files

data class TextLoadResult(
    val text: String? = null,
    val message: String? = null
)
