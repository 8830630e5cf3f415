/*
 * The start command (README): launches MainActivity under Robolectric, which plays the device,
 * lets it load, and renders the content it shows offscreen to target/start/main.png. Run it with
 * `mvn -B test -Dtest=StartRun`; it is not part of the test suite (no Test suffix).
 */
package com.dalvabex.files

import android.os.Environment
import android.os.Looper
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density
import org.jetbrains.skia.EncodedImageFormat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartRun {
    @Test
    fun start() {
        // A few folders and files on the device's storage, so the first screen has something to list.
        val storage = Environment.getExternalStorageDirectory()
        listOf("Documents", "Download", "Pictures").forEach { File(storage, it).mkdirs() }
        File(storage, "Documents/notes.txt").writeText("Buge Files\n")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scene = ImageComposeScene(412 * 2, 892 * 2, Density(2f), content = activity.composeContent!!)
        var time = 0L
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            time += 50_000_000L
            scene.render(time)
            Thread.sleep(20)
        } while (activity.viewModel.entries.isEmpty() && System.currentTimeMillis() < deadline)
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            time += 50_000_000L
            scene.render(time)
        }
        val png = File("target/start/main.png").absoluteFile
        png.parentFile.mkdirs()
        png.writeBytes(scene.render(time).encodeToData(EncodedImageFormat.PNG)!!.bytes)
        scene.close()
        println("Start screen rendered to $png")
    }
}
