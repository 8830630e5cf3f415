/*
 * Starts MainActivity through AppHarness and checks that it opens on Browse with its four
 * bottom-bar destinations and reaches Settings. It then checks string resources: a fixed id for
 * about, a French Android translation, and the same lookup through I18n and AppLanguage.
 */
package com.dalvabex.files

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.test.junit4.v2.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun startsOnBrowseAndSwitchesToSettings() {
        val app = AppHarness(compose).start()
        assertTrue(app.hasText("Browse"))
        listOf("recents", "favorites", "storage", "settings").forEach { app.node("nav:$it").assertExists() }
        // The destination is asserted on the view model, and the Appearance heading then confirms
        // the Settings screen was drawn.
        app.click("nav:settings")
        assertEquals(AppDestination.SETTINGS, app.viewModel.destination)
        app.waitForText("Appearance")
    }

    @Test
    fun resourcesKeepTheirIdsAndLanguages() {
        val context: Context = RuntimeEnvironment.getApplication()
        val id = context.resources.getIdentifier("about", "string", context.packageName)
        // The id is pinned to an exact number as well as to R.string.about.
        assertEquals(2131361792, id)
        assertEquals(R.string.about, id)
        val french = Configuration(context.resources.configuration).apply { setLocale(Locale.FRENCH) }
        assertEquals("À propos", context.createConfigurationContext(french).resources.getString(id))
        I18n.initialize(context)
        assertEquals("Paramètres", AppLanguage.FRENCH.t("settings"))
        // A key without a translation comes back unchanged instead of failing.
        assertEquals("settings_missing_key", AppLanguage.GERMAN.t("settings_missing_key"))
    }
}
