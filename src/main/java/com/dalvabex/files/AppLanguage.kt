/*
 * The languages the app can show, each with its resource-qualifier code and its name in that
 * language. SYSTEM follows the device locale (see resolved()).
 */
package com.dalvabex.files

enum class AppLanguage(val code: String, val nativeName: String) {
    SYSTEM("system", "System"),
    ENGLISH("en", "English"),
    CHINESE("zh-rCN", "简体中文"),
    CHINESE_TRADITIONAL("zh-rTW", "繁體中文"),
    KOREAN("ko", "한국어"),
    JAPANESE("ja", "日本語"),
    ARABIC("ar", "العربية"),
    RUSSIAN("ru", "Русский"),
    SPANISH("es", "Español"),
    PORTUGUESE("pt", "Português"),
    PORTUGUESE_BRAZIL("pt-rBR", "Português (Brasil)"),
    FRENCH("fr", "Français"),
    GERMAN("de", "Deutsch");

    /** Picks the Chinese text for the two Chinese languages and the English one for the rest. */
    fun pick(zh: String, en: String): String = when (resolved()) {
        CHINESE, CHINESE_TRADITIONAL -> zh
        else -> en
    }
}
