package com.renretix.servicecore

import com.google.gson.GsonBuilder
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.core.errors.ErrorUIHandler
import com.renretix.servicecore.internal.implementations.ApiClientImpl_Factory
import com.renretix.servicecore.internal.implementations.ErrorHandlerImpl_Factory
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.Generator_Factory
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import com.renretix.servicecore.repositories.ChannelsRepository_Factory
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChannelsRepositoryTest {

    private val server = MockWebServer()

    private val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, args ->
        server.url("/").toString() + (args?.firstOrNull()?.let { "v$it/" } ?: "")
    } as UrlBuilder

    private val errorUIHandler = object : ErrorUIHandler {
        override fun showError(message: String) {}
        override fun show500Error() {}
        override fun showError(message: Int) {}
        override fun unavailableErrorNavigation() {}
    }

    private fun channelsRepository() = run {
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val generator = Generator_Factory.newInstance(
            GsonBuilder(), okHttpBuilder, RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
            CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
            NetworkUtils(RuntimeEnvironment.getApplication()), UrlProvider_Factory.newInstance(urlBuilder)
        )
        ChannelsRepository_Factory.newInstance(
            TaskSchedulerImpl(), ErrorHandlerImpl_Factory.newInstance(errorUIHandler),
            Schedulers.trampoline(), Schedulers.trampoline(), ApiClientImpl_Factory.newInstance(generator)
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theOnlinePaymentMethodsOfACountryAreHandedOnAsOneCommaJoinedString() {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":3},{"id":7},{"id":12}]}"""))
        var ids: String? = null

        channelsRepository().getOnlinePaymentMethodsId("2", { ids = it })

        assertEquals("GET /v1/paymentMethods?countryId=2&online=true&fields=id", server.takeRequest().run { "$method $path" })
        assertEquals("3,7,12", ids)
    }
}
