/*
 * Where the theme colours come from: the system's dynamic colours, or one of the fixed palettes.
 */
package com.dalvabex.files

enum class ColorSource { DYNAMIC, INDIGO, OCEAN, FOREST, SUNSET, ORCHID }
