package com.renretix.notification_settings

import android.app.NotificationManager
import android.provider.Settings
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
        idleUntil("the settings", frame = 50) { texts(screen).takeIf { "Promotions" in it } }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf(
            "Notification preferences", "Choose the notifications you want to get.",
            "Your orders", "Order status", "Offers and news", "Promotions", "News", "New shops and features",
        )))

        // Two settings are on, the modal's limit: turning one off asks first, and keeping it saves nothing.
        tap(screen, "Promotions")
        idleUntil("the modal", frame = 50) { texts(screen).takeIf { "Turn off this notification?" in it } }
        tap(screen, "Keep it on")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(true, savedSettings()["promotions"])

        tap(screen, "News")
        idleUntil("the saved switch", frame = 50) { savedSettings().takeIf { it["news"] == true } }
    }

    @Test
    fun `with the system's notifications off it offers the system's settings`() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = openSettings()
        idleUntil("the notifications-off state", frame = 50) { texts(screen).takeIf { "Your notifications are off" in it } }

        tap(screen, "Turn on notifications")

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
