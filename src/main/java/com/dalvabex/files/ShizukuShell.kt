/*
 * Temporary: lets FileRepository and AppInstaller compile until the Shizuku shell is written.
 */
package com.dalvabex.files

internal object ShizukuShell { fun exec(command: String): ShellResult? = null }
