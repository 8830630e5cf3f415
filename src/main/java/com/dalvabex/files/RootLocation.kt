/*
 * Pairs a root location's Uri with its label.
 */
package com.dalvabex.files

import android.net.Uri

data class RootLocation(
    val uri: Uri,
    val label: String,
)
