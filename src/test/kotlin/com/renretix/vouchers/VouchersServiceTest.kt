@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.vouchers

import com.google.gson.GsonBuilder
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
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
import com.renretix.vouchers.domain.actions.GetCoupons
import com.renretix.vouchers.domain.actions.ReserveCoupon
import com.renretix.vouchers.domain.actions.v2.GetCouponDetailsV2
import com.renretix.vouchers.infrastructure.di.vouchersCoreModule
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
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

/**
 * The vouchers' use cases as the vouchers module builds them: the user's coupons, reserving a code and a
 * coupon's details, asked of the app's ApiClient against a MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
class VouchersServiceTest {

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
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private inline fun <reified T : Any> get(): T = PeyaGlobalContext.get().koin.get()

    @Test
    fun `the user's coupons are asked for with the user's token and split into available and unavailable`() {
        server.enqueue(MockResponse().setBody(
            """{"availables":[{"id":5,"isRedemption":false,"value":"HOLA10"}],"unavailables":[{"id":6,"isRedemption":true,"value":"OLD"}]}"""
        ))

        val coupons = runBlocking { get<GetCoupons>()(12L) }

        val request = server.takeRequest()
        assertEquals("token-1", request.getHeader("Authorization"))
        assertEquals("/vouchers/byUser?userId=77&countryId=3&restaurantId=12", request.path)
        assertEquals(listOf("HOLA10"), coupons.availableCoupons.map { it.value })
        assertEquals(listOf(6L), coupons.unavailableCoupons.map { it.id })
    }

    @Test
    fun `reserving a code sends both device ids and the user's location as one point`() {
        server.enqueue(MockResponse().setBody("""{"id":9,"isRedemption":false,"value":"PROMO"}"""))

        val coupon = runBlocking { get<ReserveCoupon>()("PROMO") }

        val path = server.takeRequest().path!!
        assertTrue(path, path.startsWith("/vouchers/reserve?userId=77&countryId=3&code=PROMO&deviceId=device-1&deviceIdLegacy=legacy-1"))
        assertTrue(path, path.endsWith("point=-34.9%2C-56.16") || path.endsWith("point=-34.9,-56.16"))
        assertEquals(9L, coupon.id)
    }

    @Test(expected = retrofit2.HttpException::class)
    fun `a coupon code the gateway does not know fails the details call`() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"errors":["not found"]}"""))

        runBlocking { get<GetCouponDetailsV2>()("NOPE") }
    }
}
