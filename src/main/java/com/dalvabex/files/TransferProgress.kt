/*
 * Where a running paste stands: bytes copied of the total, and entries finished of the count.
 */
package com.dalvabex.files

data class TransferProgress(
    val bytesDone: Long,
    val bytesTotal: Long,
    val itemsDone: Int,
    val itemsTotal: Int,
)
