/*
 * Settings: appearance choices apply at once, every toggle persists, haptic feedback follows its
 * switch, the update check against the stand-in release feed and its download, and the version
 * comparison it rests on.
 */
package com.dalvabex.files

import android.content.Intent
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import releasefeed.ReleaseFeed
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Scrolls the given list until the tagged node is on screen so it can be clicked; the language
     * options sit in their own list, "settings:languages".
     */
    private fun AppHarness.reveal(tag: String, list: String = "settings:list") {
        node(list).performScrollToNode(androidx.compose.ui.test.hasTestTag(tag))
        settle()
    }

    /** Brightness (0–255) of the pixel at the middle of the right edge of the window. */
    private fun edgeBrightness(): Int {
        // Captures the whole window as pixels to read the theme's background colour.
        val pixels = compose.onRoot().captureToImage().toPixelMap()
        // Reads the second column from the right, at half the height.
        val c = pixels[pixels.width - 2, pixels.height / 2]
        // The channels are floats from 0 to 1, so white gives (1 + 1 + 1) / 3 × 255 = 255 and
        // black gives 0.
        return ((c.red + c.green + c.blue) / 3 * 255).toInt()
    }

    @Test
    fun darkThemeFixedColourAndFrenchApplyAtOnce() {
        val app = AppHarness(compose).start()
        app.click("nav:settings")
        // The default appearance is light: the edge is brighter than 200.
        assertTrue(edgeBrightness() > 200)
        app.click("setting:theme")
        app.click("option:Dark")
        app.settle { app.viewModel.settings.value.theme == ThemePreference.DARK }
        app.click("setting:colorSource")
        app.click("option:Forest")
        app.settle { app.viewModel.settings.value.colorSource == ColorSource.FOREST }
        app.click("setting:language")
        app.reveal("option:Français", "settings:languages")
        app.click("option:Français")
        app.settle { app.viewModel.settings.value.language == AppLanguage.FRENCH }
        // After Dark is chosen the same pixel is darker than 60.
        assertTrue(edgeBrightness() < 60)
        // The labels switch to French at once, without a new activity.
        app.waitForText("Paramètres")
        assertTrue(app.hasText("Sombre") && app.hasText("Apparence"))
    }

    @Test
    fun everyToggleFlipsAndSurvivesANewActivity() {
        val app = AppHarness(compose).start()
        app.click("nav:settings")
        // Fourteen toggles. Each is scrolled into view, clicked, and awaited until its
        // ToggleableState differs from the state read before the click.
        val toggles = listOf(
            "pureBlack", "useSystemFont", "compactMode", "showHidden", "showThumbnails", "hapticFeedback", "rootAccess",
            "shizukuAccess", "autoRemount", "installEnabled", "allowDowngrade", "allowTestPackages", "installAllUsers", "showRecents",
        )
        for (toggle in toggles) {
            val tag = "setting:$toggle"
            app.reveal(tag)
            fun state() = app.node(tag).fetchSemanticsNode().config[SemanticsProperties.ToggleableState]
            val before = state()
            app.click(tag)
            app.settle { state() != before }
            // Shizuku on says it is not available; its snackbar's time runs out before the next click.
            compose.mainClock.advanceTimeBy(10_000)
        }
        // Every value here is the opposite of its default, so hapticFeedback, allowDowngrade and
        // showRecents start on and end off.
        val flipped = AppSettings(
            pureBlack = true, useSystemFont = true, compactMode = true, showHidden = true, showThumbnails = true, hapticFeedback = false,
            rootAccess = true, shizukuAccess = true, autoRemount = true, installEnabled = true, allowDowngrade = false,
            allowTestPackages = true, installAllUsers = true, showRecents = false,
        )
        assertEquals(flipped, app.viewModel.settings.value)
        // A new activity reads the settings on its own, so matching values show that every flip
        // was saved.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.settle { second.viewModel.settings.value == flipped }
    }

    @Test
    fun hapticFeedbackSettingGovernsTheLongPressThatStartsASelection() {
        val performed = mutableListOf<HapticFeedbackType>()
        // Records each feedback type the app asks for, in place of the device's haptics.
        val recorder = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
                performed += hapticFeedbackType
            }
        }
        val app = AppHarness(compose)
        File(app.storage, "a.txt").writeText("a")
        app.start(haptics = recorder)
        app.longClick("entry:a.txt")
        // With the setting on, one long press gives exactly one LongPress.
        assertEquals(listOf(HapticFeedbackType.LongPress), performed)
        app.click("entry:a.txt")
        app.click("nav:settings")
        app.reveal("setting:hapticFeedback")
        app.click("setting:hapticFeedback")
        app.settle { !app.viewModel.settings.value.hapticFeedback }
        app.click("nav:browse")
        app.longClick("entry:a.txt")
        // The long press still starts a selection with haptics off.
        app.settle { app.viewModel.selection.isNotEmpty() }
        // No second feedback was recorded once the switch was off.
        assertEquals(1, performed.size)
    }

    @Test
    fun updateCheckAgainstTheStandInFeed() {
        val app = AppHarness(compose).start()
        app.click("nav:settings")
        // Scrolls to the update check, taps it and waits for the resulting message.
        fun check(expected: String) {
            app.reveal("setting:checkUpdates")
            app.click("setting:checkUpdates")
            app.waitForText(expected)
        }
        // The finally block clears the property, so the feed URL cannot leak into other tests.
        try {
            ReleaseFeed("2.43.76").use { feed ->
                System.setProperty("buge.releases.url", feed.url)
                check("Update available")
                // The feed at 2.43.76 counts as newer; the one at 2.43.75 below does not.
                assertTrue(app.hasText("Latest version: 2.43.76"))
                app.click("update:download")
                val download = shadowOf(app.activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, download.action)
                // The download link is built from the version tag: v2.43.76 followed by
                // app-release.apk.
                assertTrue(download.dataString!!.endsWith("/releases/download/v2.43.76/app-release.apk"))
            }
            ReleaseFeed("2.43.75").use { feed ->
                System.setProperty("buge.releases.url", feed.url)
                check("Up to date")
                // With no update there is no download button; close dismisses the result.
                assertFalse(app.hasTag("update:download"))
                app.click("update:close")
            }
            // The property still names the feed just closed: nothing answers there.
            check("Could not check for updates")
        } finally {
            System.clearProperty("buge.releases.url")
        }
    }

    @Test
    fun versionsCompareComponentWise() {
        // isNewer(a, b) is true only when a is strictly newer than b.
        val updates = UpdateRepository()
        assertTrue(updates.isNewer("2.43.76", "2.43.75"))
        // Components compare as numbers, not text: 10 > 9 even though "10" sorts before "9".
        assertTrue(updates.isNewer("2.10", "2.9"))
        // A missing component counts as 0, so "1" reads as 1.0.0 and 1.0.1 is newer.
        assertTrue(updates.isNewer("1.0.1", "1"))
        // "1" and "1.0" are equal, so neither is newer.
        assertFalse(updates.isNewer("1", "1.0"))
        assertFalse(updates.isNewer("2.43.75", "2.43.75"))
        // The first differing component decides: 42 < 43, and 99 is never compared.
        assertFalse(updates.isNewer("2.42.99", "2.43"))
    }
}
