/*
 * Outcome of an operation: a success flag, a message and optional detail.
 */
package com.dalvabex.files

data class OperationResult(
    val success: Boolean,
    val message: String,
    val detail: String? = null,
)
