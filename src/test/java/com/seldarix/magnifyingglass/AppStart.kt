/*
 * Launches the app as a launcher would and saves an image of the screen. The activity is built
 * through the launch intent the package manager resolves. The main looper is then advanced so that
 * delayed start-up work runs. Finally the decor view is drawn into a PNG under target/ relative to
 * the working directory.
 */
package com.seldarix.magnifyingglass

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test: starts the app the way a launcher does and writes a
 * picture of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! throws if no launcher activity is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
        // Ten seconds of looper time lets delayed start-up steps, such as a splash moving on, run
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        val view = activity.window.decorView
        // At the 360x640 dp mdpi qualifier, the decor view is 360x640 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val file = File("target/start-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.name} in ${app.javaClass.name}; screen written to $file")
    }
}
