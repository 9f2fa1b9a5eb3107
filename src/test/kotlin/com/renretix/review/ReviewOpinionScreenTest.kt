package com.renretix.review

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.review.view.activities.ReviewOpinionActivity
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.servicecore.internal.implementations.ApiClientImpl_Factory
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.Generator_Factory
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import com.renretix.testing.tap
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The review the user left for an order, as ReviewDI joins it: the review flow opens the screen with the order's hash,
 * which reads the review from the backend (a local server) and shows it; a failed read shows the error view, whose
 * retry reads it again.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewOpinionScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val apiClient: ApiClient = run {
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val urlBuilder = fake<UrlBuilder> { server.url("/").toString() }
        ApiClientImpl_Factory.newInstance(
            Generator_Factory.newInstance(
                GsonBuilder(), okHttpBuilder, RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
                CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
                NetworkUtils(app), UrlProvider_Factory.newInstance(urlBuilder)
            )
        )
    }

    private fun start() {
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { mutableListOf<Any>() }
                single<UserProperties> { fake { if (it == "userHash") "hash-1" else null } }
                single<UserActivationFlows> { fake { null } }
                single<ReportHandlerInterface> { fake { null } }
                single<LocationDataRepository> { fake { if (it == "getCountryCode") "uy" else null } }
                single<AppProperties> { fake { if (it == "isDemoFlavor") false else null } }
                single<ServiceProperties> { fake { null } }
                single<UserDataRepository> { fake { null } }
                single<ImageUrlProvider> { fake { if (it == "getS3BaseUrlImage") "https://img.example/" else null } }
                single { ResourceHelper(app) }
                single { Preferences(app) }
                single { apiClient }
            })
        }
        Class.forName("com.renretix.review.di.ReviewDI").let { di ->
            val companion = di.getField("Companion").get(null)
            companion.javaClass.getMethod("init", android.app.Application::class.java).invoke(companion, app)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `the order's review is read by its hash and shown, after a retry when the first read fails`() {
        start()
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        server.enqueue(
            MockResponse().setBody(
                """{"description":"Great","food":5,"speed":4,"service":3,"generalScore":4.0,
                   "registeredDate":"2024-05-01T12:00:00Z","restaurant":{"id":9,"name":"Pizza Uno","logo":"uno.png"}}"""
            )
        )
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        PeyaGlobalContext.get().koin.get<ReviewFlows>().goToSeeReviewOpinion(source, "abc123", "2024-05-01T11:00:00Z", false)
        val screen = Robolectric.buildActivity(ReviewOpinionActivity::class.java, shadowOf(source).nextStartedActivity).setup().get()

        assertEquals("/reviews/byOrderHash/abc123", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val error = screen.findViewById<View>(R.id.errorView)
        idleUntil("the error view") { error.visibility == View.VISIBLE }
        val name = screen.findViewById<TextView>(R.id.textViewRestaurantNameReview)
        assertEquals("", name.text.toString())

        tap(error, "Retry")

        assertEquals("/reviews/byOrderHash/abc123", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        idleUntil("the review") { name.text.toString() == "Pizza Uno" }
        assertEquals(View.GONE, error.visibility)
        assertEquals("Great", screen.findViewById<TextView>(R.id.textViewReviewCommentReview).text.toString())
        assertEquals("FOOD: 5", screen.findViewById<TextView>(R.id.textViewRatingFoodReview).text.toString())
        assertEquals("SERVICE: 3", screen.findViewById<TextView>(R.id.textViewRatingServiceReview).text.toString())
        assertNull(server.takeRequest(100, TimeUnit.MILLISECONDS))
    }
}
