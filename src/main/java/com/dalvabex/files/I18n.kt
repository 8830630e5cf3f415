/*
 * Looks up localized strings by resource name for a chosen app language. It builds one Resources
 * per language from the application context and caches both those and the strings found.
 * initialize must run first; until then every lookup returns null, and t falls back to the key
 * itself.
 */
package com.dalvabex.files

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

fun AppLanguage.t(key: String): String {
    val selected = if (this == AppLanguage.SYSTEM) resolved() else this
    // Tries the selected language, then English, then the raw key, so a missing string shows its
    // key.
    return I18n.value(selected, key) ?: I18n.value(AppLanguage.ENGLISH, key) ?: key
}

object I18n {
    private var appContext: Context? = null
    private val resourcesByLanguage = mutableMapOf<AppLanguage, Resources>()
    private val values = mutableMapOf<Pair<AppLanguage, String>, String>()

    fun initialize(context: Context) {
        appContext = context.applicationContext
        // Clearing both caches means strings are looked up again through the new context's
        // resources.
        resourcesByLanguage.clear()
        values.clear()
    }

    private fun resources(language: AppLanguage): Resources? {
        val context = appContext ?: return null
        return resourcesByLanguage.getOrPut(language) {
            if (language == AppLanguage.SYSTEM) {
                context.resources
            } else {
                // Turns resource-qualifier codes such as pt-rBR into language tags such as pt-BR.
                val locale = Locale.forLanguageTag(language.code.replace("-r", "-"))
                val configuration = Configuration(context.resources.configuration).apply { setLocale(locale) }
                context.createConfigurationContext(configuration).resources
            }
        }
    }

    fun value(language: AppLanguage, key: String): String? {
        val cacheKey = language to key
        values[cacheKey]?.let { return it }
        val context = appContext ?: return null
        val source = resources(language) ?: return null
        val id = source.getIdentifier(key, "string", context.packageName)
        // Zero means there is no string resource with that name.
        if (id == 0) return null
        // Only successful lookups are cached, so a missing key is looked up again on every call.
        return runCatching { source.getString(id) }
            .getOrNull()
            ?.also { values[cacheKey] = it }
    }
}
