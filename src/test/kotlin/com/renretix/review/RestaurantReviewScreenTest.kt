package com.renretix.review

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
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
import com.renretix.review.view.activities.RestaurantReviewActivity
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
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The restaurant review of an order as ReviewDI joins it: the review flow opens the screen for the order, the user
 * scores each aspect's stars, writes a comment and sends; the review goes to the backend (a local server) under the
 * order's id, and the screen thanks the user and returns RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantReviewScreenTest {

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
    fun `a fully scored review is sent under the order's id with its comment and channel`() {
        start()
        server.enqueue(MockResponse().setResponseCode(200).setBody("{}"))
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        PeyaGlobalContext.get().koin.get<ReviewFlows>()
            .goToReviewOrder(source, 77L, "2026-12-01T12:00:00Z", "Pizza Uno", "uno.png", "push", false)
        val started = shadowOf(source).nextStartedActivityForResult
        assertEquals(141, started.requestCode)
        val controller = Robolectric.buildActivity(RestaurantReviewActivity::class.java, started.intent).setup()
        val screen = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewReviewOrder)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val send = screen.findViewById<View>(R.id.buttonSendReview)
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as LinearLayout).getChildAt(2) as RatingBar }
        assertEquals(3, rows.size)
        // The user taps a star on each row (as the widget reports a touch: fromUser).
        listOf(5, 4, 3).forEachIndexed { i, stars ->
            assertFalse("send enabled before every aspect is scored", send.isEnabled)
            rows[i].rating = stars.toFloat()
            rows[i].onRatingBarChangeListener.onRatingChanged(rows[i], stars.toFloat(), true)
        }
        assertTrue(send.isEnabled)
        screen.findViewById<EditText>(R.id.editTextComment).setText("Hot and on time")
        tap(screen.window.decorView, "Send review")

        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertNotNull("no review was sent", request)
        assertEquals("POST", request!!.method)
        assertEquals("/orders/77/reviews", request.path)
        val body = JSONObject(request.body.readUtf8())
        // The rows are food, speed and service, in that order.
        assertEquals(listOf(5, 4, 3), listOf(body.getInt("food"), body.getInt("speed"), body.getInt("service")))
        assertEquals(4.0, body.getDouble("generalScore"), 0.0)
        assertEquals("Hot and on time", body.getString("description"))
        assertEquals("push", body.getString("source"))

        idleUntil("the thanks panel") { screen.findViewById<View>(R.id.success_layout).visibility == View.VISIBLE }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
