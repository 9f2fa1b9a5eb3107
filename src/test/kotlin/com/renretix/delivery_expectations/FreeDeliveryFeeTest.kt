@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.delivery_expectations

import android.os.Looper
import com.renretix.commons.cart.event.CartEventNotifier
import com.renretix.delivery_expectations.businesslogic.entities.FreeDeliveryFeeState
import com.renretix.delivery_expectations.businesslogic.tracking.TrackingHelper
import com.renretix.delivery_expectations.businesslogic.tracking.TrackingEvent
import com.renretix.delivery_expectations.businesslogic.viewmodels.FreeDeliveryFeeViewModel
import com.renretix.delivery_expectations.businesslogic.viewmodels.ViewInteraction
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.fwf.FwfResult
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.testing.apiClientOn
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The groceries cart's progress toward free delivery: the view model DeliveryExpectationsDI's modules build asks
 * groceries/delivery-free for the cart's status and tells the component to show it or to hide.
 */
@RunWith(RobolectricTestRunner::class)
class FreeDeliveryFeeTest {

    private val server = MockWebServer()
    private var flagEnabled = true
    private var cartGuid: String? = "cart-7"
    private val tracked = mutableListOf<TrackingEvent>()

    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args) })

    private val cartEvents = object : CartEventNotifier {
        private val events = MutableSharedFlow<CartEvent>()
        override var hasItemsState: Boolean = false
        override val cartHasItems: SharedFlow<Boolean> = MutableStateFlow(false)
        override fun getCartEvents(): Flow<CartEvent> = events
        override suspend fun sendEvent(event: CartEvent) = events.emit(event)
    }

    @Before
    fun setUp() {
        val apiClient = apiClientOn(server)
        val errors = ServiceErrorManagerImpl(proxy(ReportHandlerInterface::class.java) { _, _ -> null })
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(com.renretix.delivery_expectations.di.modules + module {
                single<ApiClient> { apiClient }
                single<ServiceErrorManager> { errors }
                single<ApiManager> { ApiManagerImpl_Factory.newInstance(ApiCaller(), errors) }
                single<CartEventNotifier> { cartEvents }
                single<FwfExecutor> {
                    proxy(FwfExecutor::class.java) { _, args ->
                        @Suppress("UNCHECKED_CAST")
                        (args!!.last() as (FwfResult) -> Unit)(FwfResult(args[0].toString(), isEnabled = flagEnabled))
                    }
                }
                single<GroceriesCartRepository> {
                    proxy(GroceriesCartRepository::class.java) { name, _ -> if (name == "getCartGuid") cartGuid else null }
                }
                // Stands for the app's backend tracking helper: records what the view model sends.
                single<TrackingHelper>(override = true) {
                    object : TrackingHelper {
                        override fun decorateAndSend(tracking: TrackingEvent) {
                            tracked += tracking
                        }
                    }
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun interactionFor(vendorId: String): ViewInteraction {
        val viewModel = com.renretix.di.context.PeyaGlobalContext.get().koin.get<FreeDeliveryFeeViewModel>()
        viewModel.setVendor(vendorId, "shop_detail")
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.viewInteraction.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.viewInteraction.value!!
    }

    @Test
    fun `the cart's free delivery progress is asked for and shown, its backend events tracked`() {
        server.enqueue(MockResponse().setBody(
            """{"type":"incomplete","data":{"text":"Add %@ for free delivery","remaining_amount":3.5,"progress":60},""" +
                """"trackings":[{"event":"free_delivery.shown","values":{"progress":60}}]}"""
        ))

        val shown = interactionFor("12") as ViewInteraction.UpdateView

        val request = server.takeRequest()
        assertEquals("/groceries/delivery-free?cartId=cart-7&vendorId=12&screenName=shop_detail", request.path)
        assertEquals(FreeDeliveryFeeState.INCOMPLETE, shown.data.type)
        assertEquals(3.5, shown.data.data.reminingAmount, 0.0)
        assertEquals(60, shown.data.data.progress)
        assertEquals(listOf("free_delivery.shown"), tracked.map { it.data.event })
    }

    @Test
    fun `a status that comes without backend events is shown all the same`() {
        server.enqueue(MockResponse().setBody(
            """{"type":"completed","data":{"text":"Your delivery is free","remaining_amount":0,"progress":100}}"""
        ))

        val shown = interactionFor("12") as ViewInteraction.UpdateView

        assertEquals(FreeDeliveryFeeState.COMPLETE, shown.data.type)
        assertEquals(100, shown.data.data.progress)
        assertTrue(tracked.isEmpty())
    }

    @Test
    fun `with the flag off the view hides for the legacy progress, and a failed call or no cart only hides it`() {
        flagEnabled = false
        assertEquals(ViewInteraction.HideView(isFlagEnabled = false), interactionFor("12"))

        flagEnabled = true
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(ViewInteraction.HideView(isFlagEnabled = true), interactionFor("12"))

        cartGuid = null
        assertEquals(ViewInteraction.HideView(isFlagEnabled = true), interactionFor("12"))
        assertTrue(tracked.isEmpty())
        assertEquals(1, server.requestCount)
    }
}
