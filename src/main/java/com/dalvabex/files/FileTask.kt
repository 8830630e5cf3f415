/*
 * Immutable record of a file task, its entries, state and run count.
 */
package com.dalvabex.files

data class FileTask(
    val id: Long,
    val type: TaskType,
    val entries: List<FileEntry>,
    val archiveName: String? = null,
    val state: TaskState = TaskState.PENDING,
    val runs: Int = 0,
    val detail: String? = null,
)
