package com.renretix.servicecore

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.GsonBuilder
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.di.ProvidesModule
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.Retryable
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.annotations.ServiceMarker
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class RetrofitGeneratorTest {

    data class Menu(val name: String)

    @ServiceInfo(type = UrlProvider.Type.WS2)
    interface MenuService {
        @GET("menu")
        suspend fun menu(): ApiResult<Menu>

        @EndpointInfo(type = UrlProvider.Type.WS_GW1)
        @GET("menu")
        suspend fun gatewayMenu(): ApiResult<Menu>

        @CacheInfo(lifeTimeCache = 60)
        @GET("specials")
        suspend fun specials(): ApiResult<Menu>
    }

    @ServiceInfo(type = UrlProvider.Type.WS2)
    interface CartService {
        @Retryable
        @GET("cart")
        suspend fun cart(): ApiResult<Menu>

        @GET("cart")
        suspend fun cartOnce(): ApiResult<Menu>
    }

    @UrlProviderService(type = UrlProvider.Type.WS2)
    interface AddressService {
        @ServiceMarker
        @UrlProviderMethod(type = UrlProvider.Type.WS_GW1)
        @GET("addresses")
        suspend fun addresses(): ApiResponse<Menu>

        @GET("menu")
        suspend fun menu(): ApiResponse<Menu>
    }

    private val server = MockWebServer()

    /** Every backend of the app points at the local server: "/gw/v1/", "/ms/v2/", and so on. */
    private val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, method, args ->
        val prefix = if (method.name == "apiGateway") "gw" else "ms"
        server.url("/$prefix/").toString() + (args?.firstOrNull()?.let { "v$it/" } ?: "")
    } as UrlBuilder

    private val okHttpBuilder = object : OkHttpBuilder {
        override fun getBaseBuilder() = OkHttpClient.Builder()
        override fun getFullBuilder() = OkHttpClient.Builder()
    }

    private val cache = CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils())

    private val generator = RetrofitGenerator(
        GsonBuilder(),
        okHttpBuilder.getFullBuilder(),
        RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
        cache,
        NetworkUtils(RuntimeEnvironment.getApplication()),
        UrlProvider_Factory.newInstance(urlBuilder),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aServiceCallGoesToTheBackendOfItsInterfaceOrOfItsMethod() {
        server.enqueue(MockResponse().setBody("""{"name":"lunch"}"""))
        server.enqueue(MockResponse().setBody("""{"name":"dinner"}"""))
        val service = generator.createRetrofit(MenuService::class)

        assertEquals(ApiResult.Success(Menu("lunch")), runBlocking { service.menu() })
        assertEquals(ApiResult.Success(Menu("dinner")), runBlocking { service.gatewayMenu() })
        assertEquals("/ms/v2/menu", server.takeRequest().path)
        assertEquals("/gw/v1/menu", server.takeRequest().path)
    }

    @Test
    fun anOlderFormServiceAnswersApiResponseFromTheBackendItsAnnotationsName() {
        server.enqueue(MockResponse().setBody("""{"name":"home"}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val service = generator.createRetrofit(AddressService::class)

        assertEquals(ApiResponse.Success(Menu("home")), runBlocking { service.addresses() })
        assertEquals(500, (runBlocking { service.menu() } as ApiResponse.Failure).error.code)
        assertEquals("/gw/v1/addresses", server.takeRequest().path)
        assertEquals("/ms/v2/menu", server.takeRequest().path)
    }

    @Test
    fun theAppInitClientReadsTheConfigurationAndTheInitialDataOfACountry() {
        goOnline()
        server.enqueue(MockResponse().setBody("""{"result":[{"key":"plus","value":false}]}"""))
        server.enqueue(MockResponse().setBody("""{"verticals":[{"id":2,"name":"Groceries","businessType":"GROCERIES"}]}"""))
        val module = ProvidesModule()
        val client = module.providesAppInitClient(
            module.providesRetrofitFullClient(
                module.providesGsonBuilder(),
                okHttpBuilder,
                RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
                cache,
                NetworkUtils(RuntimeEnvironment.getApplication()),
                UrlProvider_Factory.newInstance(urlBuilder),
            )
        )

        val config = (runBlocking { client.getAppConfig("app") } as ApiResult.Success).value.result.single()
        val initialData = (runBlocking { client.getInitialNewData(3L) } as ApiResult.Success).value
        assertEquals("plus", config.key)
        assertFalse(config.value)
        assertEquals(listOf("Groceries"), initialData.getVerticals().map { it.name })
        // Lists the answer leaves out read as empty.
        assertTrue(initialData.getChannels().isEmpty())
        assertEquals("/ms/v2/functions/wlConfig?app=app", server.takeRequest().path)
        assertEquals(
            "/ms/v5/functions/countries/3/initialData?includeFoodCategory=true&includeBusinessCategory=true",
            server.takeRequest().path,
        )
    }

    private fun goOnline() {
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, online)
    }

    @Test
    fun aCachedCallIsAnsweredFromTheCacheUntilItsEndpointIsDeleted() {
        goOnline()
        server.enqueue(MockResponse().setBody("""{"name":"soup"}"""))
        server.enqueue(MockResponse().setBody("""{"name":"stew"}"""))
        val service = generator.createRetrofit(MenuService::class)

        assertEquals(ApiResult.Success(Menu("soup")), runBlocking { service.specials() })
        assertEquals(ApiResult.Success(Menu("soup")), runBlocking { service.specials() })
        cache.deleteIfExists("specials")
        assertEquals(ApiResult.Success(Menu("stew")), runBlocking { service.specials() })
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aRetryableCallIsSentOnceMoreAfterANetworkFailureAndAnotherCallIsNot() {
        val service = RetrofitGenerator(
            GsonBuilder(),
            OkHttpClient.Builder().retryOnConnectionFailure(false),
            RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
            cache,
            NetworkUtils(RuntimeEnvironment.getApplication()),
            UrlProvider_Factory.newInstance(urlBuilder),
        ).createRetrofit(CartService::class)
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        server.enqueue(MockResponse().setBody("""{"name":"cart"}"""))
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        assertEquals(ApiResult.Success(Menu("cart")), runBlocking { service.cart() })
        assertFalse(runBlocking { service.cartOnce() } is ApiResult.Success)
        assertEquals(3, server.requestCount)
    }
}
