/*
 * The entries picked with Copy or Move, waiting for Paste.
 */
package com.dalvabex.files

enum class ClipboardMode { COPY, MOVE }

data class ClipboardState(
    val entries: List<FileEntry>,
    val mode: ClipboardMode,
)
