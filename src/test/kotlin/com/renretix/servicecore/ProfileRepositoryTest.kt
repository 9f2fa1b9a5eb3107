package com.renretix.servicecore

import com.google.gson.GsonBuilder
import com.renretix.models.apidata.AddressDT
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
import com.renretix.servicecore.repositories.ProfileRepository_Factory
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
class ProfileRepositoryTest {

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

    private fun profileRepository() = run {
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val generator = Generator_Factory.newInstance(
            GsonBuilder(), okHttpBuilder, RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
            CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
            NetworkUtils(RuntimeEnvironment.getApplication()), UrlProvider_Factory.newInstance(urlBuilder)
        )
        ProfileRepository_Factory.newInstance(
            TaskSchedulerImpl(), ApiClientImpl_Factory.newInstance(generator), ErrorHandlerImpl_Factory.newInstance(errorUIHandler),
            Schedulers.trampoline(), Schedulers.trampoline()
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun updatingAnAddressShowsTheLoaderWhileTheCallRunsAndHandsOnTheSavedId() {
        server.enqueue(MockResponse().setBody("""{"id":7}"""))
        val loader = mutableListOf<Boolean>()
        var savedId: Long? = null

        profileRepository().updateAddress(7L, AddressDT(), { loader += it }, { savedId = it.id })

        assertEquals("PUT /v2/users/myAddresses/7", server.takeRequest().run { "$method $path" })
        assertEquals(7L, savedId)
        assertEquals(listOf(true, false), loader)
    }
}
