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
import com.renretix.vouchers.delivery.addcoupon.AddCouponViewModel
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Adding a coupon by its code on the add-coupon screen: the view model reserves the code through the
 * vouchers' use case and the app's ApiClient (against a MockWebServer) and posts the reserved coupon's
 * row, or the gateway's error messages.
 */
@RunWith(RobolectricTestRunner::class)
class AddCouponTest {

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
                // As VouchersModule's view-model module builds it.
                factory { AddCouponViewModel(get(), get()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun addCoupon(code: String, done: (AddCouponViewModel) -> Boolean): AddCouponViewModel {
        val vm = PeyaGlobalContext.get().koin.get<AddCouponViewModel>()
        vm.addCouponCode(code)
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(vm) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm
    }

    @Test
    fun `a reserved code comes back as the coupon's row`() {
        server.enqueue(
            MockResponse().setBody(
                """{"id":9,"isRedemption":false,"value":"PROMO","title":"Promo","curreny":"$","restaurants":[],
                   "attributes":{"CountryId":3,"PeyaPays":true,"DiscountType":"VALUE","DiscountAmount":100.0}}"""
            )
        )

        val vm = addCoupon("PROMO") { it.successMessage.value != null }

        val row = vm.successMessage.value!!
        assertEquals("PROMO", row.identifierData.value)
        assertEquals("$100", row.benefitText)
        assertNull(vm.errorMessage.value)
        assertEquals(android.view.View.GONE, vm.loadingVisibility.value)
        assertTrue(server.takeRequest().path!!.startsWith("/vouchers/reserve?userId=77&countryId=3&code=PROMO"))
    }

    @Test
    fun `a refused code shows the gateway's messages`() {
        server.enqueue(
            MockResponse().setResponseCode(400)
                .setBody("""{"code":"INVALID_CODE","messages":["The code does not exist","Check it and try again"]}""")
        )

        val vm = addCoupon("NOPE") { it.errorMessage.value != null }

        assertEquals("The code does not exist, Check it and try again", vm.errorMessage.value)
        assertNull(vm.successMessage.value)
        assertEquals(android.view.View.GONE, vm.loadingVisibility.value)
    }
}
