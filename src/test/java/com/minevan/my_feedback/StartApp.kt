package com.minevan.my_feedback

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): starts the app the way Android does, with the manifest's Application
 * and then its launcher activity, follows each screen to the next one it starts, and saves a PNG
 * of every screen shown to target/screens/. Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val out = File("target/screens").apply { mkdirs() }
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var step = 1
        while (intent != null && step <= 2) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // Lets the screen's animations and delayed work run (the splash animates for 3 s).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            save(activity, File(out, "%02d-%s.png".format(step, activityClass.simpleName)))
            intent = shadowOf(activity).nextStartedActivity
            step++
        }
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved " + file.path)
    }
}
