/*
 * Builds and reads smb URIs in which the first path segment is the share and the rest is the path
 * inside it. Port 445 is left out of the authority when building and is assumed when reading a URI
 * that has no port.
 */
package com.dalvabex.files

import android.net.Uri

object SmbUri {
    const val SCHEME = "smb"

    fun isSmb(uri: Uri): Boolean = uri.scheme == SCHEME

    fun build(host: String, share: String, path: String, port: Int = 445): Uri {
        // "/docs\x.txt" becomes "docs/x.txt", which is appended as the segments docs and x.txt.
        val normalized = path.trim('/').replace('\\', '/')
        val authority = if (port == 445) host else "$host:$port"
        return Uri.Builder()
            .scheme(SCHEME)
            .encodedAuthority(authority)
            .appendPath(share)
            .apply {
                if (normalized.isNotEmpty()) {
                    normalized.split('/').forEach { appendPath(it) }
                }
            }
            .build()
    }

    fun host(uri: Uri): String = uri.host.orEmpty()

    fun port(uri: Uri): Int = if (uri.port > 0) uri.port else 445

    fun pathSegments(uri: Uri): List<String> = uri.pathSegments.orEmpty().filter { it.isNotBlank() }

    fun share(uri: Uri): String = pathSegments(uri).firstOrNull().orEmpty()

    fun relativePath(uri: Uri): String = pathSegments(uri).drop(1).joinToString("/")
}
