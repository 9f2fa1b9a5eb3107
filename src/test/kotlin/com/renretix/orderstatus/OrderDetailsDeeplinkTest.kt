@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.orderstatus

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.renretix.commons.properties.AppProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.data.UserData
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.orderstatus.deeplinks.OrderDetailsDeeplinkHandler
import com.renretix.orderstatus.di.modules.appModule
import com.renretix.orderstatus.di.modules.repositoryModule
import com.renretix.orderstatus.view.activities.OrderDetailActivity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order details deeplink (OrderDetailsDeeplinkHandler, as the order status' repository module
 * builds it from the types Koin registers: the location repository, WebURLProvider,
 * UserDataRepository and the OrderStatusFlows' FlowImpl): a link with an order opens the order
 * detail page for the user's country and name.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsDeeplinkTest {

    @After
    fun tearDown() = stopKoin()

    private fun handler(): OrderDetailsDeeplinkHandler {
        val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, method, _ ->
            if (method.name == "getCountryCode") "5" else null
        } as LocationDataRepository
        val appProperties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, method, _ ->
            if (method.name == "isDemoFlavor") false else null
        } as AppProperties
        val users = object : UserDataRepository {
            override suspend fun getUserId(): Long? = 7L
            override suspend fun getUserData(): UserData? = UserData().apply { userName = "Ana" }
        }
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(appModule, repositoryModule, module {
                single { location }
                single { appProperties }
                single<UserDataRepository> { users }
            }))
        }
        return PeyaGlobalContext.get().koin.get()
    }

    @Test
    fun `an order details link opens the order detail page for the user's country`() {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        handler().evaluateAndExecute(
            source, null, "renretix://os/orderDetails?orderId=42&origin=push&forceLogin=true", false, false,
        )

        var started: Intent? = null
        val end = System.currentTimeMillis() + 3_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(source).nextStartedActivity
            Thread.sleep(10)
        }
        assertEquals(OrderDetailActivity::class.java.name, started?.component?.className)
        val url = started?.getStringExtra("ORDER_DETAIL_URL").orEmpty()
        assertEquals("https://web-apps.delivery.example/order-details/order-details", url.substringBefore('?'))
        assertEquals(true, url.contains("orderId=42") && url.contains("c=.5") && url.contains("origin=push"))
    }

    @Test
    fun `a link without an order opens nothing`() {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        handler().evaluateAndExecute(source, null, "renretix://os/orderDetails?forceLogin=true", false, false)

        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(null, shadowOf(source).nextStartedActivity)
    }
}
