package com.torvato.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.module_ui_compose.net.server.CategoryStubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the category stand-in server, opens the launcher under Robolectric, prints the
 * texts of its first screen and saves a picture of it (target/start-screen.png). Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        CategoryStubServer.start(CategoryStubServer.DEFAULT_PORT)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = activity.window.decorView
        println("First screen texts:")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotBlank()) {
            println("  " + view.text)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                printTexts(view.getChildAt(i))
            }
        }
    }
}
