/*
 * Turns pinch and drag gestures on an image into updates of the shared scale and offset states
 * that the viewer reads. Each event's zoom is applied before its pan.
 */
package com.dalvabex.files

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ImageViewerPointerHandler(
    private val scale: MutableState<Float>,
    private val offset: MutableState<Offset>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { _, panChange, zoomChange, _ ->
            // Zoom stays within 1x..5x; the pan resets once fully zoomed out.
            val nextScale = (scale.value * zoomChange).coerceIn(1f, 5f)
            // For example, a scale of 4 times a zoom of 1.5 gives 6, which is stored as 5.
            scale.value = nextScale
            offset.value = if (nextScale == 1f) Offset.Zero else offset.value + panChange
        }
    }
}
