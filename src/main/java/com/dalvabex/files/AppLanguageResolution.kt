/*
 * Maps the SYSTEM setting to a concrete AppLanguage from the default locale and returns explicit
 * choices unchanged.
 */
package com.dalvabex.files

import java.util.Locale

fun AppLanguage.resolved(): AppLanguage {
    if (this != AppLanguage.SYSTEM) return this
    val locale = Locale.getDefault()
    // An exact, case-insensitive match of the full locale tag against an entry's code wins before
    // the language-only fallbacks.
    AppLanguage.entries.firstOrNull { it != AppLanguage.SYSTEM && it.code.equals(locale.toLanguageTag(), ignoreCase = true) }
        ?.let { return it }
    // For example, zh-TW and zh-HK resolve to traditional Chinese, other zh regions to simplified
    // Chinese, and any unlisted language to English.
    return when (locale.language.lowercase()) {
        "ko" -> AppLanguage.KOREAN
        "zh" -> if (locale.country.equals("TW", ignoreCase = true) || locale.country.equals("HK", ignoreCase = true)) {
            AppLanguage.CHINESE_TRADITIONAL
        } else {
            AppLanguage.CHINESE
        }
        "ja" -> AppLanguage.JAPANESE
        "ar" -> AppLanguage.ARABIC
        "ru" -> AppLanguage.RUSSIAN
        "es" -> AppLanguage.SPANISH
        "pt" -> if (locale.country.equals("BR", ignoreCase = true)) AppLanguage.PORTUGUESE_BRAZIL else AppLanguage.PORTUGUESE
        "fr" -> AppLanguage.FRENCH
        "de" -> AppLanguage.GERMAN
        else -> AppLanguage.ENGLISH
    }
}
