/*
 * Stand-in for Android Compose's Font(resId, weight), which the desktop Compose jars lack: the font
 * file is read from the app's resources (res/font) when the text is first drawn. setContent
 * (androidx.activity.compose stand-in) hands over the application whose resources hold it.
 */
package androidx.compose.ui.text.font

import android.content.Context

internal var fontResources: Context? = null

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font =
    androidx.compose.ui.text.platform.Font(
        identity = "font-resource-$resId",
        getData = { checkNotNull(fontResources).resources.openRawResource(resId).use { it.readBytes() } },
        weight = weight,
        style = style,
    )
