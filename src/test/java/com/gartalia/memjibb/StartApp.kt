package com.gartalia.memjibb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import backend.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README), not part of the test run: starts the stand-in backend on a loopback
 * port, points the app's base URL at it, launches the manifest's launcher activity under
 * Robolectric, lets the main looper run, then prints the visible text of every window and writes a
 * PNG of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = StandInServer.start(Integer.getInteger("port", 0))
        System.setProperty("app.base.url", "http://127.0.0.1:${server.port}/")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        repeat(Integer.getInteger("seconds", 10) * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
        val wm = WindowManagerGlobal.getInstance()
        // the activity's window first, then the dialogs over it
        val roots: List<View> = wm.windowViews.sortedBy { it !== activity.window.decorView }
        println("== launched ${cls.name} against backend port ${server.port}")
        roots.forEachIndexed { i, root ->
            println("-- window $i: ${root.javaClass.simpleName} ${root.width}x${root.height}")
            visibleText(root).forEach { println("   $it") }
        }
        val width = roots.maxOf { it.width }.coerceAtLeast(1)
        val height = roots.maxOf { it.height }.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots.forEach { root ->
            if (root !== roots.first()) canvas.drawColor(Color.argb(90, 0, 0, 0))
            canvas.save()
            canvas.translate(((width - root.width) / 2).toFloat(), ((height - root.height) / 2).toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val png = File(System.getProperty("png", "../../target/start.png")).canonicalFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $png")
        server.stop()
    }

    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }
}
