/*
 * Asks a release feed for its newest version and compares it with the running version on the IO
 * dispatcher. check sends one HTTP GET, reads the JSON body, takes a version tag from it and
 * builds an UpdateCheckResult. Every failure path returns a result that carries failureMessage
 * instead of throwing. isNewer does the numeric version comparison that check relies on.
 */
package com.dalvabex.files

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Checks the app's GitHub release feed. The system property `buge.releases.url`, when set, names
 * another feed address (runs point it at a stand-in on this machine); RELEASES_API is the default.
 */
class UpdateRepository {

    suspend fun check(currentVersion: String): UpdateCheckResult = withContext(Dispatchers.IO) {
        // A malformed address from the property throws here, before any connection object exists,
        // so this path has nothing to disconnect.
        val connection = try {
            (URL(System.getProperty(RELEASES_URL_PROPERTY, RELEASES_API)).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = 15_000
                readTimeout = 15_000
                setRequestProperty("Accept", "application/vnd.github+json")
                setRequestProperty("User-Agent", "ExampleApp")
            }
        } catch (error: Exception) {
            return@withContext UpdateCheckResult(
                currentVersion = currentVersion,
                failureMessage = error.message ?: "Network error",
            )
        }

        try {
            // Reading responseCode sends the request, so connect and timeout errors are caught by
            // the outer catch.
            val code = connection.responseCode
            if (code !in 200..299) {
                return@withContext UpdateCheckResult(
                    currentVersion = currentVersion,
                    failureMessage = "GitHub returned HTTP $code",
                )
            }

            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            // Falls back to the release name when tag_name is missing or blank, because optString
            // does not throw on a missing key.
            val tag = json.optString("tag_name").trim().ifBlank { json.optString("name").trim() }
            if (tag.isBlank()) {
                return@withContext UpdateCheckResult(
                    currentVersion = currentVersion,
                    failureMessage = "Release version was missing",
                )
            }

            // Strips one leading v or V, so "v1.4.2" becomes "1.4.2"; the download path still uses
            // the unstripped tag.
            val latest = tag.removePrefix("v").removePrefix("V")
            val assetUrl = "https://github.com/ExampleTeam/ExampleApp/releases/download/$tag/app-release.apk"
            UpdateCheckResult(
                currentVersion = currentVersion,
                latestVersion = latest,
                downloadUrl = assetUrl,
                isUpdateAvailable = isNewer(latest, currentVersion),
            )
        } catch (error: Exception) {
            UpdateCheckResult(
                currentVersion = currentVersion,
                failureMessage = error.message ?: "Network error",
            )
        } finally {
            // Runs on every exit once the connection exists, including the early returns above.
            connection.disconnect()
        }
    }

    internal fun isNewer(latest: String, current: String): Boolean {
        // Non-numeric parts are dropped rather than counted as 0, so "1.2-beta.3" becomes [1, 3].
        val latestParts = latest.split('.').mapNotNull { it.toIntOrNull() }
        val currentParts = current.split('.').mapNotNull { it.toIntOrNull() }
        // Missing components count as 0, so "1" and "1.0" compare equal.
        for (index in 0 until maxOf(latestParts.size, currentParts.size)) {
            val l = latestParts.getOrElse(index) { 0 }
            val c = currentParts.getOrElse(index) { 0 }
            // The first differing component decides, so for 1.10 against 1.9 the check is 10 > 9,
            // which is true.
            if (l != c) return l > c
        }
        return false
    }

    private companion object {
        const val RELEASES_API = "https://api.github.com/repos/ExampleTeam/ExampleApp/releases/latest"
        const val RELEASES_URL_PROPERTY = "buge.releases.url"
    }
}
