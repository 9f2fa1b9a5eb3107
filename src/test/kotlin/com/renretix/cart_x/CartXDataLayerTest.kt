package com.renretix.cart_x

import backend.BackendData
import backend.BackendServer
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renretix.cart_x.di.cartXDataModule
import com.renretix.cart_x.domain.datasources.CartClientApi
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.domain.entities.UseCaseResult
import com.renretix.cart_x.domain.params.CartRequest
import com.renretix.cart_x.domain.params.GetComponentsParams
import com.renretix.cart_x.domain.params.RemoveItemParams
import com.renretix.cart_x.domain.params.UpdateItemQuantityParams
import com.renretix.cart_x.domain.usecases.FetchDataUseCase
import com.renretix.cart_x.domain.usecases.FetchScreenStateUseCase
import com.renretix.cart_x.domain.usecases.RemoveItemUseCase
import com.renretix.cart_x.domain.usecases.UpdateItemQuantityUseCase
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cart-x data layer as cart_x's Koin data module builds it (the components service through servicecore's
 * RetrofitGenerator), against the backend stand-in's guid cart (the one the web shop fills): the cart's tree is built
 * from its lines, a quantity change and a removal reach that cart, a refused change keeps the stored cart, a failed
 * load is stored as an error and a retry shows loading until the new answer.
 */
@RunWith(RobolectricTestRunner::class)
class CartXDataLayerTest {

    private lateinit var backend: BackendServer
    private val http = OkHttpClient()
    private val cartClientCalls = mutableListOf<CartRequest>()
    private lateinit var guid: String

    @Before
    fun start() {
        backend = BackendServer(BackendData(BackendServer.dataFolder()), 0).start()
        val okHttp = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, _ ->
            backend.url
        } as UrlBuilder
        val generator = RetrofitGenerator(
            GsonBuilder(),
            okHttp.getFullBuilder(),
            RetrofitBuilderImpl_Factory.newInstance(okHttp, GsonBuilder()),
            CustomCache(Files.createTempDirectory("cartx-data-cache").toFile(), FileUtils()),
            NetworkUtils(RuntimeEnvironment.getApplication()),
            UrlProvider_Factory.newInstance(urlBuilder),
        )
        val cartClient = object : CartClientApi {
            override suspend fun postCart(request: CartRequest) { cartClientCalls += request }
            override suspend fun updateCart(request: CartRequest) { cartClientCalls += request }
        }
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(cartXDataModule, module(override = true) {
                single { generator }
                factory<CartClientApi> { cartClient }
            }))
        }
        // The web shop's cart: two Fugazzetas and a beef empanada at Pizzeria Rambla.
        guid = call("POST", "v1/carts", """{"restaurant":101}""").get("guid").asString
        call("POST", "v1/carts/$guid/items", """{"product":1102,"quantity":2}""")
        call("POST", "v1/carts/$guid/items", """{"product":1201,"quantity":1}""")
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun call(method: String, path: String, body: String? = null): JsonObject {
        val request = Request.Builder().url(backend.url + path)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private inline fun <reified T : Any> koin(): T = PeyaGlobalContext.get().koin.get(T::class)

    private fun stored() = koin<SnapShotComponents>().get()

    private fun lineGuid(product: String) = call("GET", "v1/carts/$guid").getAsJsonArray("items")
        .map { it.asJsonObject }.first { it.get("name").asString == product }.get("guid").asString

    private fun load() = runBlocking { koin<FetchDataUseCase>().execute(GetComponentsParams(guid, "web", "restaurant", 101L)) }

    @Test
    fun theCartsTreeComesFromTheGuidCartAndAQuantityChangeReachesIt() = runBlocking {
        load()

        val cart = (stored() as ComponentsState.Success).component
        assertEquals("Pizzeria Rambla", cart.content!!.header.title)
        assertEquals("$ 1015.00", cart.content!!.footer.rightText)
        assertEquals(listOf("fenixProductItemCart", "fenixProductItemCart"), cart.children!!.map { it.type })
        assertTrue(cart.children!!.first().content.toString().contains("\"title\":\"Fugazzeta\""))

        val fugazzeta = lineGuid("Fugazzeta")
        val result = koin<UpdateItemQuantityUseCase>()(UpdateItemQuantityParams(fugazzeta, 3f, 101L, guid))

        assertSame(UseCaseResult.Completed, result)
        val line = call("GET", "v1/carts/$guid").getAsJsonArray("items").map { it.asJsonObject }.first { it.get("guid").asString == fugazzeta }
        assertEquals(3, line.get("quantity").asInt)
        assertEquals("$ 1475.00", (stored() as ComponentsState.Success).component.content!!.footer.rightText)
        assertEquals(listOf(CartRequest(guid, 101L, "")), cartClientCalls)
    }

    @Test
    fun aRefusedChangeAnswersFailedAndKeepsTheStoredCart() = runBlocking {
        load()
        val before = stored()

        val result = koin<UpdateItemQuantityUseCase>()(UpdateItemQuantityParams(lineGuid("Fugazzeta"), 0f, 101L, guid))

        assertSame(UseCaseResult.Failed, result)
        assertSame(before, stored())
        assertTrue(cartClientCalls.isEmpty())
    }

    @Test
    fun aRemovedLineLeavesTheCart() = runBlocking {
        load()

        val result = koin<RemoveItemUseCase>().execute(RemoveItemParams(lineGuid("Beef empanada"), 101L, guid))

        assertSame(UseCaseResult.Completed, result)
        assertEquals(listOf("Fugazzeta"), call("GET", "v1/carts/$guid").getAsJsonArray("items").map { it.asJsonObject.get("name").asString })
        assertEquals(1, (stored() as ComponentsState.Success).component.children!!.size)
    }

    @Test
    fun aFailedLoadIsStoredAsAnErrorAndARetryShowsLoadingUntilTheAnswer() = runBlocking {
        koin<FetchDataUseCase>().execute(GetComponentsParams("no-such-cart", "web", "restaurant", 101L))
        assertSame(ComponentsState.Error, stored())

        val states = async { koin<SnapShotComponents>().state.drop(1).take(2).toList() }
        yield()
        koin<FetchScreenStateUseCase>()(GetComponentsParams(guid, "web", "restaurant", 101L))

        val seen = states.await()
        assertSame(ComponentsState.Loading, seen[0])
        assertTrue(seen[1] is ComponentsState.Success)
    }
}
