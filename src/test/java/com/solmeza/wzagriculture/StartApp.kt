/*
 * Launches the launcher activity through AppStart and renders its window to a PNG. It then
 * advances the main looper by one second of simulated time so the splash can move on, and renders
 * the activity the splash started to a second PNG. draw forces a fixed 1080 by 1920 measure and
 * layout, so both pictures have the same size whatever display Robolectric emulates.
 */
package com.solmeza.wzagriculture

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.solmeza.wzagriculture.testing.AppStart
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -B test -Dtest=StartApp`. The replacement server runs on
 * 127.0.0.1 and wz.api.baseUrl points at it (the Surefire listener); Robolectric creates the
 * Application from the manifest; this launches the manifest's LAUNCHER activity and draws what the
 * screen shows into target/start-1-splash.png, then, after the splash, target/start-2-first-page.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test fun start() {
        val splash = AppStart.launcher().get()
        draw(splash, "target/start-1-splash.png")
        // idleFor advances the simulated clock as well as running due tasks, so work the splash
        // posted with a delay of up to one second runs here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        draw(AppStart.next<Activity>(splash).get(), "target/start-2-first-page.png")
    }

    private fun draw(activity: Activity, path: String) {
        val root = activity.window.decorView
        // Both measure specs are EXACTLY, so the decor view is sized to the bitmap before layout
        // and draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The path is relative to the working directory. use closes the stream after compress, and
        // the quality of 100 has no effect on lossless PNG output.
        File(path).outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${activity.javaClass.simpleName} drawn to $path")
    }
}
