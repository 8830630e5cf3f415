/*
 * Describes one archive entry by its name, uncompressed size, compressed size and directory flag.
 */
package com.dalvabex.files

data class ArchiveItem(val name: String, val size: Long, val compressedSize: Long, val isDirectory: Boolean)
