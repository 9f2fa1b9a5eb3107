package com.renretix.servicecore

import com.google.gson.GsonBuilder
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.servicecore.internal.interceptors.RefreshTokenInterceptor_Factory
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import com.renretix.servicecore.services.TokenApiClient
import java.lang.reflect.Proxy
import java.nio.file.Files
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class RefreshTokenInterceptorTest {

    @ServiceInfo(type = UrlProvider.Type.WS2)
    interface OrdersService {
        @GET("orders")
        suspend fun orders(): ApiResult<List<String>>
    }

    private val server = MockWebServer()

    private val stored = mutableMapOf<String, String?>()

    /** Test stand-in of the app's settings: only the members the token refresh reads and writes. */
    private inline fun <reified T> settings(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "appParamId" -> "android"
                "userHash" -> stored["userHash"]
                "getApiToken" -> stored["apiToken"].orEmpty()
                "saveApiToken" -> stored.put("apiToken", args[0] as String).let { Unit }
                "saveUserHash", "setUserHash" -> stored.put("userHash", args[0] as String).let { Unit }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as T

    private val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, args ->
        server.url("/").toString() + (args?.firstOrNull()?.let { "v$it/" } ?: "")
    } as UrlBuilder

    private fun ordersService(): OrdersService {
        val refreshTokenInterceptor = RefreshTokenInterceptor_Factory.newInstance(
            settings<UserProperties>(), settings<AppProperties>(), settings<ServiceProperties>(), GsonBuilder(), ReportHandlerImpl(),
        )
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = getBaseBuilder().addInterceptor(refreshTokenInterceptor)
        }
        val retrofitBuilder: RetrofitBuilder = RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder())
        val cache = CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils())
        val networkUtils = NetworkUtils(RuntimeEnvironment.getApplication())
        val urlProvider = UrlProvider_Factory.newInstance(urlBuilder)
        val tokenGenerator = RetrofitGenerator(GsonBuilder(), okHttpBuilder.getBaseBuilder(), retrofitBuilder, cache, networkUtils, urlProvider)
        refreshTokenInterceptor.tokenApiClient = dagger.internal.DoubleCheck.lazy(Provider { tokenGenerator.createRetrofit(TokenApiClient::class) })
        return RetrofitGenerator(GsonBuilder(), okHttpBuilder.getFullBuilder(), retrofitBuilder, cache, networkUtils, urlProvider)
            .createRetrofit(OrdersService::class)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallSentAgainWithTheNewOne() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":"INVALID_TOKEN"}"""))
        server.enqueue(MockResponse().setBody("""{"token":"Bearer fresh","user":{"hash":"h1"}}"""))
        server.enqueue(MockResponse().setBody("""["pizza"]"""))

        val result = runBlocking { ordersService().orders() }

        assertEquals(ApiResult.Success(listOf("pizza")), result)
        assertEquals("/v2/orders", server.takeRequest().path)
        assertEquals("/v1/oauth/refreshToken?app=android", server.takeRequest().path)
        assertEquals("fresh", server.takeRequest().getHeader("Authorization"))
        assertEquals(mapOf("apiToken" to "fresh", "userHash" to "h1"), stored)
    }

    @Test
    fun whenNoNewTokenComesTheFirstReplyIsReturned() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":"INVALID_TOKEN"}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        val error = (runBlocking { ordersService().orders() } as ApiResult.Failure).error

        assertEquals(401, error.statusCode)
        assertEquals(2, server.requestCount)
    }
}
