/*
 * How the create button on Browse looks: a labelled button, an icon only, or an icon that opens a
 * menu of new file and new folder.
 */
package com.dalvabex.files

enum class FabStyle { EXTENDED, ICON, MENU }
