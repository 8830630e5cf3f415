/*
 * Stand-in for androidx.activity.compose.setContent (see ComponentActivity in this folder): the
 * activity keeps the composable for its host to render, with LocalContext set to the activity as
 * on Android.
 */
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.fontResources

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    fontResources = applicationContext
    composeContent = { CompositionLocalProvider(LocalContext provides this) { content() } }
}
