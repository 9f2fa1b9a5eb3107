@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.orderstatus

import android.os.Looper
import com.google.gson.GsonBuilder
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.orderstatus.services.repositories.order.OrderRepository
import com.renretix.orderstatus.services.repositories.order.OrderRepositoryImpl
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.implementations.ApiClientImpl_Factory
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.Generator_Factory
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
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
import org.robolectric.Shadows.shadowOf

/**
 * The notes a user leaves to the rider of an order in progress: read and replaced through the
 * order status service by the repository the order status module binds (OrderRepositoryImpl on
 * the app's ApiClient and ApiManager).
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryNotesTest {

    private val server = MockWebServer()

    private val repository: OrderRepository = run {
        val okHttp = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, _ ->
            server.url("/").toString()
        } as UrlBuilder
        val apiClient = ApiClientImpl_Factory.newInstance(
            Generator_Factory.newInstance(
                GsonBuilder(), okHttp, RetrofitBuilderImpl_Factory.newInstance(okHttp, GsonBuilder()),
                CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
                NetworkUtils(RuntimeEnvironment.getApplication()), UrlProvider_Factory.newInstance(urlBuilder)
            )
        )
        val reports = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, _, _ -> null }
            as ReportHandlerInterface
        OrderRepositoryImpl(apiClient, ApiManagerImpl_Factory.newInstance(ApiCaller(), ServiceErrorManagerImpl(reports)))
    }

    @After
    fun tearDown() = server.shutdown()

    /** The service's answers reach the callbacks on the main looper: run it until one arrives. */
    private fun <T> CompletableFuture<T>.await(): T {
        val end = System.currentTimeMillis() + 5_000
        while (!isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return get(0, TimeUnit.MILLISECONDS)
    }

    @Test
    fun theOrdersNotesAreReadAndReplacedThroughTheOrderStatusService() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"notes":"Ring twice","orderId":42}"""))
        server.enqueue(MockResponse().setBody("""{"notes":"Leave it at the door","orderId":42}"""))

        val read = CompletableFuture<String?>()
        repository.getCurrentOrderNotes(42L, onError = { read.completeExceptionally(Exception(it.message)) }) { read.complete(it) }
        assertEquals("Ring twice", read.await())
        val get = server.takeRequest()
        assertEquals("GET" to "/orders/42/deliveryNotes", get.method to get.path)

        val written = CompletableFuture<String?>()
        repository.setNotesToCurrentOrder(42L, "Leave it at the door", onError = { written.completeExceptionally(Exception(it.message)) }) {
            written.complete(it)
        }
        assertEquals("Leave it at the door", written.await())
        val put = server.takeRequest()
        assertEquals("PUT" to """{"notes":"Leave it at the door"}""", put.method to put.body.readUtf8())
    }

    @Test
    fun aRefusedNotesUpdateReachesTheErrorCallbackOnly() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"INTERNAL"}"""))

        val outcome = CompletableFuture<String>()
        repository.setNotesToCurrentOrder(42L, "x", onError = { outcome.complete("error") }) { outcome.complete("success") }

        assertEquals("error", outcome.await())
    }
}
