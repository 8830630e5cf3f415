/*
 * Test helpers: starts MainActivity under Robolectric and puts the content it hands to its host
 * into the Compose test rule, then lets the main looper (view model work) and Compose settle.
 */
package com.dalvabex.files

import android.os.Environment
import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class AppHarness(val compose: ComposeContentTestRule) {
    lateinit var activity: MainActivity
    val viewModel: BugeViewModel get() = activity.viewModel
    val storage: File get() = Environment.getExternalStorageDirectory()

    /** Starts the activity; haptics, when given, is the device's haptic feedback around its content. */
    fun start(intent: android.content.Intent? = null, haptics: HapticFeedback? = null): AppHarness {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)
        activity = controller.setup().get()
        compose.setContent {
            if (haptics == null) activity.composeContent!!()
            else CompositionLocalProvider(LocalHapticFeedback provides haptics) { activity.composeContent!!() }
        }
        settle()
        return this
    }

    /** Runs posted main-looper work and recomposes until nothing changes, or until the condition holds. */
    fun settle(timeoutMs: Long = 20_000, until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            repeat(3) {
                shadowOf(Looper.getMainLooper()).idle()
                compose.waitForIdle()
            }
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        error("condition not met in $timeoutMs ms")
    }

    fun click(tag: String) {
        val node = compose.onNodeWithTag(tag, useUnmergedTree = true)
        runCatching { node.performScrollTo() } // a control below the fold is scrolled into view first
        node.performClick()
        settle()
    }

    fun longClick(tag: String) {
        compose.onNodeWithTag(tag, useUnmergedTree = true).performTouchInput { longClick() }
        settle()
    }

    fun node(tag: String): SemanticsNodeInteraction = compose.onNodeWithTag(tag, useUnmergedTree = true)

    fun hasText(text: String, substring: Boolean = false): Boolean =
        compose.onAllNodesWithText(text, substring = substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    fun hasTag(tag: String): Boolean =
        compose.onAllNodes(androidx.compose.ui.test.hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    fun waitForText(text: String, substring: Boolean = false) = settle { hasText(text, substring) }
}
