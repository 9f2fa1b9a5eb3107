package com.renretix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.renretix.activities.RenreTix
import com.renretix.di.context.PeyaGlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start: the real application class with its Hilt graph and Koin modules, the manifest's launcher entry,
 * and each screen the app opens on its own after it, printed and drawn under target/start/. The splash's first call
 * (the app's init) has no server to answer it yet (issue 31's backend stand-in), so the flow stops at the splash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun theAppStartsFromTheLauncherEntry() {
        val app = RuntimeEnvironment.getApplication() as RenreTix
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val opened = mutableListOf<String>()
        val out = File("target/start").apply { mkdirs() }
        while (intent != null && opened.size < 6) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
            opened += type.simpleName
            println("Opened: ${type.name}")
            picture(activity, File(out, "${opened.size}-${type.simpleName}.png"))
            intent = shadowOf(activity).nextStartedActivity
        }
        assertSame(app, RenreTix.getAppContext())
        assertNotNull(PeyaGlobalContext.getOrNull())
        assertEquals("SplashActivity", opened.first())
    }

    private fun picture(activity: Activity, file: File) {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
