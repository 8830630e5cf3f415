/*
 * Reports an update check: the current version is required, while the other fields default to null
 * or false.
 */
package com.dalvabex.files

data class UpdateCheckResult(
    val currentVersion: String,
    val latestVersion: String? = null,
    val downloadUrl: String? = null,
    val isUpdateAvailable: Boolean = false,
    val failureMessage: String? = null
)
