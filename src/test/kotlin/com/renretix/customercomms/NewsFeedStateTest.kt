package com.renretix.customercomms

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
import com.renretix.servicecore.repositories.BannersRepository_Factory
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The news feed icon's state: BannersManager asks the banner service whether the area has news feed
 * banners and hands the answer (or the failure) to the icon that listens.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedStateTest {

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

    private val states = mutableListOf<Pair<Boolean, Boolean>>()

    private fun bannersManager() = run {
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val generator = Generator_Factory.newInstance(
            GsonBuilder(), okHttpBuilder, RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
            CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
            NetworkUtils(RuntimeEnvironment.getApplication()), UrlProvider_Factory.newInstance(urlBuilder)
        )
        val repository = BannersRepository_Factory.newInstance(
            TaskSchedulerImpl(), ApiClientImpl_Factory.newInstance(generator), ErrorHandlerImpl_Factory.newInstance(errorUIHandler),
            Schedulers.trampoline(), Schedulers.trampoline()
        )
        BannersManager(repository).apply {
            setNewsFeedStateListener(object : BannersManager.NewsFeedStateListener {
                override fun onNewsFeedState(hasBanners: Boolean, isSuccess: Boolean) {
                    states += hasBanners to isSuccess
                }
            })
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theAreasNewsFeedStateReachesTheIcon() {
        server.enqueue(MockResponse().setBody("""{"hasBanners":true}"""))

        bannersManager().getNewsFeedState(7)

        assertTrue(server.takeRequest().path!!.contains("news_feed/news_feed_state?filterValue=7"))
        assertEquals(listOf(true to true), states)
    }

    @Test
    fun anAnswerThatCannotBeReadIsHandedOnAsAFailure() {
        server.enqueue(MockResponse().setBody("[]"))

        bannersManager().getNewsFeedState(7)

        assertEquals(listOf(false to false), states)
    }
}
