package com.renretix.notifications

import android.content.Intent
import android.os.Looper
import com.renretix.access.initialization.SplashActivity
import com.renretix.activities.RenreTix
import com.renretix.commons.orders.OrderStatusNotificationHandler
import com.renretix.commons.orders.OrderStatusPushNotificationListener
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.global.properties.AppPropertiesImpl
import com.renretix.notifications.businesslogic.helpers.NotificationBuilderImpl
import com.renretix.notifications.businesslogic.push.SilentPush
import com.renretix.notifications.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pushes as the marketing push SDK hands them to the app: its broadcasts reach the manifest's NotificationsBroadcastReceiver
 * (injected through the app's Hilt graph), which sends a silent push to the app's silent push listeners (the ones the
 * order status registers on the SilentPushManager that Koin hands out) and opens the app at a tapped push's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class PushReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    private val received = mutableListOf<Intent?>()
    private val listener = object : SilentPush {
        override fun onReceiveSilentPush(intent: Intent?) {
            received += intent
        }
    }

    /**
     * A listener on the app's silent push manager (the Hilt singleton that Koin hands on); the app's feature modules are
     * loaded by the receiver itself, through the app's dependency notifier, as when the system starts it before the app.
     */
    @Before
    fun listen() {
        EntryPoints.get(app, HiltProviderToKoin::class.java).silentPushManager.addCallback(listener)
    }

    @After
    fun tearDown() = stopKoin()

    private fun pushReceived(vararg extras: Pair<String, String>) {
        val intent = Intent(app.packageName + ".intent.APPBOY_PUSH_RECEIVED").setPackage(app.packageName)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a silent push reaches the app's silent push listeners`() {
        pushReceived("order_id" to "7", "event" to "order_status_update")

        assertEquals("7", received.single()!!.getStringExtra("order_id"))
    }

    @Test
    fun `a silent push about an order's status reaches the order status' push handler`() {
        // The first push has the receiver load the app's feature modules; the order status' registers its silent
        // push handler.
        pushReceived("order_id" to "7")
        var updates = 0
        PeyaGlobalContext.get().koin.get<OrderStatusNotificationHandler>()
            .setPushNotificationListener(object : OrderStatusPushNotificationListener {
                override fun updateContentByPushNotificationArrived() {
                    updates++
                }
            })

        pushReceived("uri" to "http://www.renretix.cl/orderStatus", "order_id" to "7")
        pushReceived("uri" to "http://www.renretix.cl/home")

        assertEquals(1, updates)
    }

    @Test
    fun `a push with text to show is no silent push`() {
        pushReceived("a" to "Your order is on its way", "order_id" to "7")

        assertTrue(received.isEmpty())
    }

    @Test
    fun `a tapped push opens the app at its link`() {
        val data = mapOf("uri" to "appone://mycoupons")
        // The tap intent as the app's notification builder makes it.
        val tap = NotificationBuilderImpl(app, AppPropertiesImpl(app)).buildNotificationIntent(data, JSONObject())
        tap.putExtra("uri", data["uri"])

        app.sendBroadcast(tap)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertEquals("appone://mycoupons", started.dataString)
        assertTrue(received.isEmpty())
    }
}
