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
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.Session
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel
import com.renretix.vouchers.infrastructure.di.vouchersCoreModule
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.OkHttpClient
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
import com.renretix.R

/**
 * The user's coupon wallet: its view model lists the user's coupons through the vouchers' V2 use case and the
 * app's ApiClient (against a MockWebServer) when the vouchers flags are on, and picks the toast for a code just
 * added by where the code landed.
 */
@RunWith(RobolectricTestRunner::class)
class CouponWalletTest {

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
                factory {
                    CouponsStateViewModel(
                        get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                        RuntimeEnvironment.getApplication()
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

    private fun coupon(id: Long, code: String) =
        """{"id":$id,"tracking":{"campaign_id":"c","is_redemption":false,"peya_pays":true},
           "description":{"title":"Coupon $code","code":"$code"},
           "discount":{"type":"VALUE","amount":100.0,"currency":"$"},
           "view":{"partners":[],"verticals":[]},"expiry_date_timestamp":1900000000000}"""

    private fun list(code: String?): CouponsStateViewModel {
        val vm = PeyaGlobalContext.get().koin.get<CouponsStateViewModel>()
        vm.updateCouponList(code)
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.state.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun `the wallet lists the user's available and unavailable coupons`() {
        server.enqueue(MockResponse().setBody("""{"availables":[${coupon(1, "PIZZA")}],"unavailables":[${coupon(2, "OLD")}]}"""))

        val vm = list(null)

        assertEquals(CouponsStateViewModel.COUPON_LIST, vm.state.value)
        assertEquals(listOf("PIZZA"), vm.userCoupons.value!!.availableCoupons.map { it.identifierData.value })
        assertEquals(listOf("OLD"), vm.userCoupons.value!!.unavailableCoupons.map { it.identifierData.value })
        assertTrue(server.takeRequest().path!!.startsWith("/vouchers"))
    }

    @Test
    fun `a code added to the wallet that can be used gets the success toast`() {
        server.enqueue(MockResponse().setBody("""{"availables":[${coupon(1, "PIZZA")}],"unavailables":[]}"""))

        val toast = list("PIZZA").toastMessage.value!!

        assertEquals(R.string.add_coupon_success, toast.title)
        assertEquals(PeyaToast.ToastType.TYPE_POSITIVE, toast.toastType)
    }

    @Test
    fun `a code added to the wallet that can't be used here gets the warning toast`() {
        server.enqueue(MockResponse().setBody("""{"availables":[],"unavailables":[${coupon(2, "OLD")}]}"""))

        val toast = list("OLD").toastMessage.value!!

        assertEquals(R.string.add_coupon_warning, toast.title)
        assertEquals(PeyaToast.ToastType.TYPE_INFO, toast.toastType)
    }

    @Test
    fun `with the vouchers flag off the wallet shows the unavailable service and asks nothing`() {
        flagsOn = false

        val vm = list(null)

        assertEquals(CouponsStateViewModel.UNAVAILABLE_SERVICE, vm.state.value)
        assertEquals(0, server.requestCount)
    }
}
