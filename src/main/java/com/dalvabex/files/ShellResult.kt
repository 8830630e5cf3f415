/*
 * What a shell command left: its exit code and its merged output.
 */
package com.dalvabex.files

data class ShellResult(
    val exitCode: Int,
    val output: String,
)
