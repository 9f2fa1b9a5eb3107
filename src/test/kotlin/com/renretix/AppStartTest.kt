package com.renretix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendData
import backend.BackendServer
import chat.ChatServer
import com.renretix.activities.RenreTix
import com.renretix.di.context.PeyaGlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * The app's start: the real application class with its Hilt graph and Koin modules, the manifest's launcher entry,
 * and each screen the app opens on its own after it, printed and drawn under target/start/. Its calls go to the backend
 * stand-in, started here on the "backend.url" setting's port (any free one without it) with the "backend.data" folder,
 * and its chat to the chat server stand-in, on the "chat.url" setting's port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun theAppStartsFromTheLauncherEntry() {
        val given = System.getProperty("backend.url")
        val backend = BackendServer(BackendData(BackendServer.dataFolder()), given?.let { URL(it).port } ?: 0).start()
        System.setProperty("backend.url", backend.url)
        val givenChat = System.getProperty("chat.url")
        val chat = ChatServer(givenChat?.let { URL(it).port } ?: 0).start()
        System.setProperty("chat.url", chat.url)
        try {
            start()
        } finally {
            backend.stop()
            chat.stop()
            if (given == null) System.clearProperty("backend.url")
            if (givenChat == null) System.clearProperty("chat.url")
        }
    }

    private fun start() {
        // The manifest's providers, as the app's process starts them (the Facebook SDK's init provider among them).
        ManifestProviders.install()
        // The device is online (Robolectric's default network has no capabilities).
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val app = RuntimeEnvironment.getApplication() as RenreTix
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val opened = mutableListOf<String>()
        val drawn = mutableListOf<Boolean>()
        val out = File("target/start").apply { mkdirs() }
        while (intent != null && opened.size < 6) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // The app's start works on background threads: the main looper is run until the screen opens the next one.
            val until = System.currentTimeMillis() + if (opened.isEmpty()) 60_000 else 5_000
            while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(50)
            }
            opened += type.simpleName
            println("Opened: ${type.name}")
            drawn += picture(activity, File(out, "${opened.size}-${type.simpleName}.png"))
            intent = shadowOf(activity).nextStartedActivity
        }
        assertSame(app, RenreTix.getAppContext())
        assertNotNull(PeyaGlobalContext.getOrNull())
        assertEquals("SplashActivity", opened.first())
        // The splash opened the app's first screen, and its picture is drawn, not one blank colour.
        assertTrue(opened.size > 1)
        assertTrue(drawn[1])
    }

    /** Draws the screen to [file]; whether it shows more than one colour. */
    private fun picture(activity: Activity, file: File): Boolean {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return false
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return pixels.distinct().size > 1
    }
}
