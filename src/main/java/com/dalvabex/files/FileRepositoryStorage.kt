/*
 * The storage breakdown of a root (a file: path or a granted folder): the joined Java
 * FileTypeScanner walks it on the IO dispatcher and sums bytes and files per category.
 */
package com.dalvabex.files

import android.net.Uri
import app.files.ui.FileTypeScanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Scans the tree under uri; dot-named entries count only when showHidden is on. */
@Suppress("UNCHECKED_CAST")
suspend fun FileRepository.scanStorage(uri: Uri, showHidden: Boolean): StorageBreakdown =
    withContext(Dispatchers.IO, FileTypeScanner(this, uri, showHidden, null) as suspend CoroutineScope.() -> StorageBreakdown)
