package com.renretix.location_flows

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.BackendData
import backend.BackendServer
import java.io.Closeable
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The started app for the check-in's tests on the app's own application: the backend stand-in on a free port as the
 * "backend.url" setting, the device online, and the real splash run until it opens the app's next screen, as
 * AppStartTest starts it. The calls run on real threads: [settle] runs the main looper while real time passes.
 */
class StartedCheckIn : Closeable {

    private val backend = BackendServer(BackendData(BackendServer.dataFolder())).start()

    init {
        System.setProperty("backend.url", backend.url)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    /** Runs the splash from the launcher entry; the intent of the screen it opens. */
    fun start(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle(60_000) { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    /** Opens the screen of [intent] as the system would. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The next screen of the app that [activity] opens, once it opens one (the system's screens are passed over). */
    fun next(activity: Activity): Intent {
        settle(10_000) { shadowOf(activity).peekNextStartedActivity()?.component != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Runs the main looper until [done] or [millis] of real time pass. */
    fun settle(millis: Long = 5_000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** The first view under [root] that [test] accepts. */
    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> find(root.getChildAt(i), test)?.let { return it } }
        return null
    }

    /** The shown view with the resource id [name] under [root]. */
    fun view(root: View, name: String): View? = find(root) {
        it.id > 0 && it.isShown && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == name
    }

    override fun close() {
        backend.stop()
        System.clearProperty("backend.url")
    }
}
