/*
 * What it takes to reach one SMB share: the server, the share's name, the account and the port.
 * The SMB repository stores these per share and signs in with them.
 */
package com.dalvabex.files

data class SmbCredentials(
    val host: String,
    val share: String,
    val username: String,
    val password: String,
    val domain: String,
    val port: Int = 445,
) {
    /** How the share is named in the roots list, e.g. "nas/media". */
    val displayLabel: String
        get() = "$host/$share"
}
