package com.renretix.notification_settings

import android.app.Activity
import android.app.NotificationManager
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.renretix.models.models.Session
import com.renretix.notification_settings.view.activities.NotificationSettingsActivity
import com.renretix.routing.AppLinksOnTheApp
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The notification settings screen from its link (renretix://notification_settings, which the news center's
 * settings icon builds), through the app's router and the screen's loader (app-tests): it shows the user's settings
 * from the backend stand-in, a tapped switch is saved there, turning one off while few stay on asks first, and with
 * the system's notifications off it offers the system's settings instead.
 */
class NotificationSettingsLinkAppTest : AppLinksOnTheApp() {

    private val link = "renretix://notification_settings?origin=newscenter"

    private fun owner(activity: Activity): ViewRootForTest? {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return null
        return root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        // The host draws no frames here: the screen is measured and laid out as a frame would (the list's rows come then).
        val owner = owner(activity)?.apply { measureAndLayoutForTest() } ?: return emptyList()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun texts(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the control a user sees [word] on. */
    private fun tap(activity: Activity, word: String) {
        val node = nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && word in texts(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the main thread with its clock moving on (the screen lays out on frames) until [done] gives something. */
    private fun <T : Any> waitFor(what: String, done: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing")
    }

    private fun openSettings(): NotificationSettingsActivity {
        koin().get<Session>().userId = 5001
        val intent = open(link)
        assertEquals(NotificationSettingsActivity::class.java.name, intent.component!!.className)
        assertEquals("newscenter", intent.getStringExtra("origin"))
        return Robolectric.buildActivity(NotificationSettingsActivity::class.java, intent).setup().get()
    }

    private fun savedSettings() = (URL(System.getProperty("backend.url")!!.trimEnd('/') + "/v1/notification-settings/users/5001").openConnection() as HttpURLConnection)
        .inputStream.reader().readText().let { JsonParser.parseString(it).asJsonObject }
        .getAsJsonArray("sections").flatMap { it.asJsonObject.getAsJsonArray("settings") }
        .associate { it.asJsonObject.get("id").asString to it.asJsonObject.get("enabled").asBoolean }

    @Test
    fun `the link shows the user's settings and a tapped switch is saved`() {
        val screen = openSettings()
        waitFor("the settings") { texts(screen).takeIf { "Promotions" in it } }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf(
            "Notification preferences", "Choose the notifications you want to get.",
            "Your orders", "Order status", "Offers and news", "Promotions", "News", "New shops and features",
        )))

        // Two settings are on, the modal's limit: turning one off asks first, and keeping it saves nothing.
        tap(screen, "Promotions")
        waitFor("the modal") { texts(screen).takeIf { "Turn off this notification?" in it } }
        tap(screen, "Keep it on")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(true, savedSettings()["promotions"])

        tap(screen, "News")
        waitFor("the saved switch") { savedSettings().takeIf { it["news"] == true } }
    }

    @Test
    fun `with the system's notifications off it offers the system's settings`() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = openSettings()
        waitFor("the notifications-off state") { texts(screen).takeIf { "Your notifications are off" in it } }

        tap(screen, "Turn on notifications")

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
