/*
 * Two ways to install: through Shizuku or with root access.
 */
package com.dalvabex.files

enum class InstallMethod {
    SHIZUKU,
    ROOT,
}
