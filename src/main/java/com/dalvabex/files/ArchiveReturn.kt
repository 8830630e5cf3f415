/*
 * Holds a nullable root and a path list of RootLocation values: the folder an archive is
 * extracted into, kept so that the list is refreshed only if that folder is still shown.
 */
package com.dalvabex.files

internal data class ArchiveReturn(val root: RootLocation?, val path: List<RootLocation>)
