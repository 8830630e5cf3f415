/*
 * One file or folder as the lists show it: where it is, its name, type, size and modification
 * time. childCount is the number of children a folder had when it was listed.
 */
package com.dalvabex.files

import android.net.Uri
import java.util.Locale

data class FileEntry(
    val uri: Uri,
    val name: String,
    val mimeType: String?,
    val isDirectory: Boolean,
    val size: Long,
    val lastModified: Long,
    val childCount: Int = 0,
) {
    /** The text after the last dot, lowercased; empty when the name has no dot. */
    val extension: String
        get() = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
}

/** A stored location shown as an entry, as the favourites list draws it. */
fun RootLocation.toFileEntry(): FileEntry = FileEntry(uri, label, null, false, 0L, 0L)
