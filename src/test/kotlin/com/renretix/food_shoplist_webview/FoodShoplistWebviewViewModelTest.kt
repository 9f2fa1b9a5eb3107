package com.renretix.food_shoplist_webview

import android.os.Looper
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult
import com.renretix.food_shoplist_webview.businesslogic.usecases.CheckNavBarWebViewIsEnableUseCase
import com.renretix.food_shoplist_webview.businesslogic.usecases.JokerAcceptOfferUseCase
import com.renretix.food_shoplist_webview.businesslogic.usecases.JokerCancelUseCase
import com.renretix.food_shoplist_webview.utils.FoodShoplistWebUrlAssembler
import com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel
import com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel_Factory
import com.renretix.food_shoplist_webview.view.viewmodel.UrlSite
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.performance.PeyaPerformance
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.appLocationData
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shop list web view's view model as the app's Hilt component builds it (its generated factory
 * with the URL assembler, the joker use cases and the module's dispatchers): the page address it
 * posts, the scripts it sends to the page and the joker offer the page accepts.
 */
@RunWith(RobolectricTestRunner::class)
class FoodShoplistWebviewViewModelTest {

    private val locationData: LocationDataRepository = appLocationData()

    /** The deeplinks the joker use cases route, in order; the joker services answer nothing. */
    private val routed = mutableListOf<String>()
    private val router = object : DeeplinkServiceRouter {
        override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? {
            routed += deeplink
            return null
        }
    }

    private val appProperties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, method, _ ->
        if (method.name == "isDemoFlavor") false else throw UnsupportedOperationException(method.name)
    } as AppProperties

    // No flag is read by these jobs.
    private val fwfExecutor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as FwfExecutor

    private lateinit var viewModel: FoodShoplistWebviewViewModel

    @Before
    fun setUp() {
        // No Firebase here: the page-load trace is the no-op one.
        PeyaPerformance.setEnabledSend(false)
        viewModel = FoodShoplistWebviewViewModel_Factory.newInstance(
            FoodShoplistWebUrlAssembler(appProperties, locationData),
            CheckNavBarWebViewIsEnableUseCase(fwfExecutor),
            JokerAcceptOfferUseCase(router),
            JokerCancelUseCase(router),
            DispatcherType.MAIN,
            DispatcherType.IO,
        )
    }

    /** Runs the main looper until [done] holds (the view model's IO work posts its results there). */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + TIMEOUT_MS
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun nextScript(): String = runBlocking { withTimeout(TIMEOUT_MS) { viewModel.webViewEvents.first() } }

    @Test
    fun `the screen gets the page address built for its vertical and extra parameters`() {
        locationData.setSelectedCountry(Country().apply { code = "UY" })
        locationData.setLatitude(-34.9)
        locationData.setLongitude(-56.1)

        viewModel.buildUrl("RESTAURANT", mapOf("origin" to "fdHome"))
        idleUntil { viewModel.urlSite.value != null }

        assertEquals(
            UrlSite.Success(
                "https://web-apps.shop-platform.example/shop-list-webview/restaurantes?c=.uy&lat=-34.9&lng=-56.1" +
                    "&city=&address=&bt=RESTAURANT&origin=fdHome"
            ),
            viewModel.urlSite.value,
        )
    }

    @Test
    fun `the quick filters chosen in the bottom sheet reach the page as its apply_filters event`() {
        viewModel.onFiltersBottomSheetResult(
            FilterBottomSheetResult(FilterBottomSheetResult.Query("cuisine", "multiple", listOf("pizza", "sushi")))
        )

        assertEquals(
            "window.dispatchEvent(new CustomEvent('apply_filters'," +
                "{\"detail\":{\"query\":{\"id\":\"cuisine\",\"type\":\"multiple\",\"values\":[\"pizza\",\"sushi\"]}}}))",
            nextScript(),
        )
    }

    @Test
    fun `a back press once the page has loaded is handed to the page`() {
        viewModel.handleBackPressed()

        assertEquals("window.dispatchEvent(new CustomEvent('on_native_back_pressed',null))", nextScript())
    }

    @Test
    fun `the page's joker offer is accepted and cancelled through the joker services`() {
        viewModel.jokerAcceptOffer("12", "A1")
        idleUntil { routed.size == 1 }
        viewModel.jokerCancel()
        idleUntil { routed.size == 2 }

        assertEquals(
            listOf("renretix://joker_services/accept_offer?shopId=12&offerCode=A1", "renretix://joker_services/cancel"),
            routed,
        )
    }

    private companion object {
        const val TIMEOUT_MS = 5_000L
    }
}
