package com.renretix.cart_event_listener

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendData
import backend.BackendServer
import com.renretix.ManifestProviders
import com.renretix.activities.RenreTix
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.eventbus.CartDeletedEvent
import com.renretix.eventbus.EventBus
import com.renretix.new_verticals_home.di.LocationComponent
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The app's start runs the feature modules' initializables: after the splash, the cart event listener is on the app's
 * event bus, so a cart the basket hub deletes (its delete use case publishes the cart's deletion) leaves the carts the
 * device keeps, as does a cart whose order the groceries carts' order-completed link reports. Runs in surefire's
 * app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class CartListenerAtStartAppTest {

    private val backend = BackendServer(BackendData(BackendServer.dataFolder()), 0).start()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    private fun settle(millis: Long, done: () -> Boolean) {
        val until = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun aCartDeletedAfterTheAppsStartLeavesTheDevicesCarts() {
        System.setProperty("backend.url", backend.url)
        val app = RuntimeEnvironment.getApplication() as RenreTix
        ManifestProviders.install()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<out Activity>, launch).setup().get()
        settle(60_000) { shadowOf(splash).peekNextStartedActivity() != null }

        // The user's cart at the stand-in's market (shops.json's 201), kept on the device.
        val carts = EntryPoints.get(app, LocationComponent::class.java).groceriesCartsRepository()
        runBlocking { carts.saveBasket("cart-201", backend.data.shop(201).get("id").asLong) }
        assertEquals("cart-201", carts.getLocalCart()?.cartGuid)

        runBlocking { EventBus.publish(CartDeletedEvent::class.java.name, CartDeletedEvent("cart-201")) }
        settle(5_000) { carts.getLocalCart() == null }
        assertNull(carts.getLocalCart())

        // An order completed for a kept cart (the service link renretix://groceries-carts/order-completed, run by the
        // app's service router) leaves the device's carts too.
        runBlocking { carts.saveBasket("cart-201", backend.data.shop(201).get("id").asLong) }
        assertEquals("cart-201", carts.getLocalCart()?.cartGuid)
        runBlocking {
            PeyaKoinJavaComponent.get(DeeplinkServiceRouter::class.java)("renretix://groceries-carts/order-completed?guid=cart-201", Unit::class.java)
        }
        assertNull(carts.getLocalCart())
    }
}
