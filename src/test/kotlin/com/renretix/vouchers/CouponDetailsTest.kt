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
import com.renretix.vouchers.delivery.details.CouponsDetailsViewModel
import com.renretix.vouchers.domain.tracking.VoucherDetailsTracking
import com.renretix.vouchers.infrastructure.di.vouchersCoreModule
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.view.View
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The coupon details screen: its view model loads one coupon's details through the vouchers' V2 use case and the
 * app's ApiClient (against a MockWebServer) when the vouchers flag is on, shows the network error when the request
 * fails, and resolves where "use coupon" leads (here: out of the coupon's cities).
 */
@RunWith(RobolectricTestRunner::class)
class CouponDetailsTest {

    private var flagsOn = true

    private val server = MockWebServer()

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
                factory { VoucherDetailsTracking(get(), get()) }
                factory {
                    CouponsDetailsViewModel(
                        get(), get(), get(), get(), get(), get(), get(), RuntimeEnvironment.getApplication(), get()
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

    private fun details(cities: String = "[]") =
        """{"id":1,"tracking":{"campaign_id":"c","is_redemption":false,"peya_pays":true},
           "description":{"title":"Free pizza","code":"PIZZA"},
           "discount":{"type":"VALUE","amount":100.0,"currency":"$"},
           "view":{"partners":[],"verticals":[]},"expiry_date_timestamp":1900000000000,"cities":$cities}"""

    private fun load(code: String): CouponsDetailsViewModel {
        val vm = PeyaGlobalContext.get().koin.get<CouponsDetailsViewModel>()
        vm.loadCouponData(code)
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.couponDetailsUIModel.value == null && vm.state.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun `the details screen loads the coupon's details by its code`() {
        server.enqueue(MockResponse().setBody(details()))

        val vm = load("PIZZA")

        assertEquals("Free pizza", vm.couponDetailsUIModel.value!!.headerData.title)
        assertEquals(View.GONE, vm.loadingVisibility.value)
        assertTrue(server.takeRequest().path!!.startsWith("/vouchers/PIZZA/details"))
    }

    @Test
    fun `a failed details request shows the network error and hides the loading`() {
        server.enqueue(MockResponse().setResponseCode(500))

        val vm = load("PIZZA")

        assertEquals(CouponsDetailsViewModel.SHOW_NETWORK_ERROR, vm.state.value)
        assertEquals(View.GONE, vm.loadingVisibility.value)
        assertNull(vm.couponDetailsUIModel.value)
    }

    @Test
    fun `using a coupon of other cities than the selected one gives the out-of-range error`() {
        server.enqueue(MockResponse().setBody(details("""[{"id":5,"name":"Salto"}]""")))
        val vm = load("PIZZA")

        vm.postCouponAction()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CouponsDetailsViewModel.OUT_OF_RANGE_ERROR, vm.action.value!!.type)
    }
}
