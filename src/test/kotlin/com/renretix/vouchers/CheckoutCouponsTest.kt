@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.vouchers

import android.os.Looper
import com.google.gson.GsonBuilder
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.servicecore.internal.implementations.ApiClientImpl_Factory
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.Generator_Factory
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.Session
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.vouchers.delivery.checkout.CheckoutCouponsStateViewModel
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel
import com.renretix.vouchers.infrastructure.di.vouchersCoreModule
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The checkout's coupon list: its view model (the wallet's, as VouchersModule builds it) applies the chosen coupon
 * on the cart through the cart's apply_voucher deeplink service, and shows the cart's message when it refuses it.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutCouponsTest {

    private var flagsOn = true

    private val server = MockWebServer()

    /** The cart's deeplink services: records the deeplinks asked and fails when [cartError] is set. */
    private val asked = mutableListOf<String>()
    private var cartError: String? = null
    private val cart = object : DeeplinkServiceRouter {
        override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? {
            asked += deeplink
            cartError?.let { throw IllegalStateException(it) }
            return null
        }
    }

    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ -> answer(m.name) })

    @Before
    fun setUp() {
        val okHttp = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val apiClient = ApiClientImpl_Factory.newInstance(
            Generator_Factory.newInstance(
                GsonBuilder(), okHttp, RetrofitBuilderImpl_Factory.newInstance(okHttp, GsonBuilder()),
                CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
                NetworkUtils(RuntimeEnvironment.getApplication()),
                UrlProvider_Factory.newInstance(proxy(UrlBuilder::class.java) { server.url("/").toString() })
            )
        )
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(vouchersCoreModule, module {
                single<ApiClient> { apiClient }
                single<SessionProperties> { proxy(SessionProperties::class.java) { if (it == "getCountryId") 3L else null } }
                single<UserProperties> { proxy(UserProperties::class.java) { if (it == "userId") 77L else null } }
                single<ServiceProperties> { proxy(ServiceProperties::class.java) { if (it == "getApiToken") "token-1" else null } }
                single<AppProperties> {
                    proxy(AppProperties::class.java) {
                        when (it) {
                            "getDeviceId" -> "device-1"
                            "getDeviceIdLegacy" -> "legacy-1"
                            else -> null
                        }
                    }
                }
                single<LocationDataRepository> {
                    proxy(LocationDataRepository::class.java) {
                        when (it) {
                            "getLatitude" -> -34.9
                            "getLongitude" -> -56.16
                            "getCountryId" -> 3L
                            else -> null
                        }
                    }
                }
                single<CheckoutStateRepository> { proxy(CheckoutStateRepository::class.java) { null } }
                single<FwfExecutor> {
                    Proxy.newProxyInstance(FwfExecutor::class.java.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
                        if (method.name == "getFeature") {
                            @Suppress("UNCHECKED_CAST")
                            (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, isEnabled = flagsOn))
                        }
                        null
                    } as FwfExecutor
                }
                single<TaskScheduler> { proxy(TaskScheduler::class.java) { null } }
                single<CourierFlows> { proxy(CourierFlows::class.java) { null } }
                single { Session() }
                single { Preferences(RuntimeEnvironment.getApplication()) }
                // As VouchersModule's view-model module builds it.
                single<DeeplinkServiceRouter> { cart }
                // As VouchersModule's view-model module builds it.
                factory {
                    CheckoutCouponsStateViewModel(
                        get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                        RuntimeEnvironment.getApplication(), get()
                    )
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a coupon chosen at checkout is applied on the cart`() {
        val vm = PeyaGlobalContext.get().koin.get<CheckoutCouponsStateViewModel>()

        vm.applyOnCart("PIZZA")
        idleUntil { vm.appliedCode.value != null }

        assertEquals("PIZZA", vm.appliedCode.value)
        assertEquals(listOf("renretix://cart_services/apply_voucher?voucherCode=PIZZA"), asked)
    }

    @Test
    fun `a coupon the cart refuses shows the cart's message and is deselected`() {
        cartError = "The coupon can't be used for this order"
        val vm = PeyaGlobalContext.get().koin.get<CheckoutCouponsStateViewModel>()

        vm.applyOnCart("OLD")
        idleUntil { vm.toastMessage.value != null }

        assertEquals("The coupon can't be used for this order", vm.toastMessage.value!!.title)
        assertNull(vm.selectedCoupon)
        assertNull(vm.appliedCode.value)
        assertEquals(CouponsStateViewModel.Action.NONE, vm.activeAction.value)
    }
}
