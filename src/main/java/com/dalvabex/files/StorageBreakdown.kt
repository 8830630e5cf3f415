/*
 * Groups per-category byte sizes and file counts with device capacity, free space and the largest
 * files; every field defaults to zero or empty.
 */
package com.dalvabex.files

data class StorageBreakdown(
    val documents: Long = 0,
    val images: Long = 0,
    val videos: Long = 0,
    val audio: Long = 0,
    val archives: Long = 0,
    val other: Long = 0,
    val files: Int = 0,
    val folders: Int = 0,
    val documentFiles: Int = 0,
    val imageFiles: Int = 0,
    val videoFiles: Int = 0,
    val audioFiles: Int = 0,
    val archiveFiles: Int = 0,
    val otherFiles: Int = 0,
    val capacity: Long = 0,
    val free: Long = 0,
    val largestFiles: List<FileEntry> = emptyList()
) {
    /**
     * Recomputed on each read from the six byte fields only, so capacity and free are left out;
     * 100 bytes of documents plus 50 of images gives 150.
     */
    val total: Long
        get() = documents + images + videos + audio + archives + other
}
