/*
 * Stand-in for Android Compose's LocalContext, which the desktop Compose jars lack: the Context of
 * the activity whose content is composed. setContent (androidx.activity.compose stand-in) provides
 * it.
 */
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
