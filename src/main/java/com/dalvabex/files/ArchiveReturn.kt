/*
 * Holds a nullable root and a path list of RootLocation values, visible only within this file.
 */
package com.dalvabex.files

private data class ArchiveReturn(val root: RootLocation?, val path: List<RootLocation>)
