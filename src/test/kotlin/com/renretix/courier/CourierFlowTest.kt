package com.renretix.courier

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.renretix.commons.flows.checkout.FintechCheckoutFlows
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.commons.flows.orderstatus.OrderStatusFlows
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.commons.properties.UserProperties
import com.renretix.courier.di.CourierDI
import com.renretix.courier.services.repositories.DraftAddressInterface
import com.renretix.courier.view.activities.CourierWebFlowActivity
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.internal.providers.MWebUrlProvider
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The courier flow as CourierDI joins it: the courier entry opens the courier web flow for a
 * result (once while it is open, again after it closes), and the screen loads the courier form
 * for the address the user is entering; outside the courier area no form opens.
 */
@RunWith(RobolectricTestRunner::class)
class CourierFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Before
    fun setUp() {
        val draft = Address().apply { street = "Rambla Sur"; doorNumber = "1200"; latitude = "-34.9"; longitude = "-56.1" }
        startKoinPeya {
            androidContext(app)
            modules(module {
                single<MWebUrlProvider> { fake { if (it == "getCourierFlowBaseUrl") "https://courier.example/form" else null } }
                single<DraftAddressInterface> { fake { if (it == "getTemporaryAddress") draft else null } }
                single<LocationDataRepository> { fake { if (it == "getCountryCode") "uy" else null } }
                single<UserProperties> { fake { null } }
                single<UserActivationFlows> { fake { null } }
                single<ReportHandlerInterface> { fake { null } }
                single<OrderStatusFlows> { fake { null } }
                single<FintechCheckoutFlows> { fake { null } }
                single<CheckoutStateRepository> { fake { null } }
                single<CartRepository> { fake { null } }
                single<ShopDataRepository> { fake { null } }
            })
        }
        CourierDI.init(app)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the courier entry opens the web flow once and its form for the address being entered`() {
        val courier = PeyaGlobalContext.get().koin.get<CourierFlows>()
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        courier.goToCourierWebForm(source, true)
        val started = shadowOf(source).nextStartedActivityForResult
        assertEquals(CourierWebFlowActivity::class.java.name, started.intent.component!!.className)
        assertEquals(146, started.requestCode)
        shadowOf(source).nextStartedActivity
        courier.goToCourierWebForm(source, true)
        assertNull(shadowOf(source).nextStartedActivity)

        val screen = Robolectric.buildActivity(CourierWebFlowActivity::class.java, started.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = screen.get().findViewById<WebView>(R.id.wv_courier_form)
        assertEquals(
            "https://courier.example/form?country=uy&lat=-34.9&lng=-56.1&address=Rambla%20Sur%201200",
            shadowOf(webView).lastLoadedUrl,
        )

        screen.destroy()
        courier.goToCourierWebForm(source, true)
        assertEquals(CourierWebFlowActivity::class.java.name, shadowOf(source).nextStartedActivity.component!!.className)
    }

    @Test
    fun `outside the courier area no form opens`() {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaGlobalContext.get().koin.get<CourierFlows>().goToCourierWebForm(source, false)
        assertNull(shadowOf(source).nextStartedActivity)
    }
}
