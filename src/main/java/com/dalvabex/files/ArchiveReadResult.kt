/*
 * Carries the entries read from an archive plus an optional message, both defaulting to empty.
 */
package com.dalvabex.files

data class ArchiveReadResult(val items: List<ArchiveItem> = emptyList(), val message: String? = null)
