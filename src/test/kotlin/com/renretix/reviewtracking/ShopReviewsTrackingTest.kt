package com.renretix.reviewtracking

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.analytics.GoogleAnalytics
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.shopdetail.ShopInformationActivity
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.Sender
import com.renretix.tracking.internal.TrackingProperties
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A shop's reviews screen through the app's graphs: opened from the shop (ShopInformationActivity.startReviews), its
 * presenter (Koin's ReviewsPresenter with the reviewtracking ReviewContextWrapper) reports "review_loaded" with the
 * shop's id through TrackingManager and lists the shop's reviews from the backend (a MockWebServer through the
 * "backend.url" setting).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ShopReviewsTrackingTest {

    private val server = MockWebServer()
    private val asked = CopyOnWriteArrayList<String>()
    private val sent = CopyOnWriteArrayList<Pair<String, Map<String, Any?>>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                asked += url.encodedPath + "?" + url.encodedQuery.orEmpty()
                return if (url.encodedPath.endsWith("/restaurants/9/reviews")) MockResponse().setBody(
                    """{"reviews": [
                        {"generalScore": 5, "description": "Great burgers", "userName": "Ana", "registeredDate": "2026-12-01T12:00:00Z"},
                        {"generalScore": 3, "description": "A bit cold", "userName": "Luis", "registeredDate": "2026-12-02T12:00:00Z"}]}"""
                ) else MockResponse().setResponseCode(404).setBody("{}")
            }
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 3L; code = "ar"; currencyIsoCode = "ARS" })
        val sender = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Sender::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "send") sent += (args[0] as String) to HashMap(args[1] as Map<String, Any?>)
            null
        } as Sender
        val trackingProperties = object : TrackingProperties {
            override fun saveGoogleClientId(googleClientId: String) = Unit
            override fun getGoogleClientId() = "client-1"
            override fun inMemoryDatabase() = true
        }
        TrackingManager.init(sender, GoogleAnalyticsTrackingHelper(GoogleAnalytics.getInstance(app), trackingProperties))
        TrackingManager.initialize(sendTracking = true)
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
    }

    private fun runUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what; asked $asked, sent $sent" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun theShopsReviewsReportTheirLoadingWithTheShopAndListTheReviews() {
        val shop = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShopInformationActivity.startReviews(shop, 9L)
        // As after the app's start-up (the splash marks it), so the screen doesn't restart the app.
        BaseInitializedActivity.initialized = true
        val reviews = try {
            Robolectric.buildActivity(ShopInformationActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        } finally {
            BaseInitializedActivity.initialized = false
        }

        val list = reviews.findViewById<RecyclerView>(R.id.listViewFragmentComments)
        runUntil("the reviews") { (list.adapter?.itemCount ?: 0) >= 2 && sent.any { it.first == "review_loaded" } }

        assertEquals(listOf(mapOf("shopId" to "9")), sent.filter { it.first == "review_loaded" }.map { (_, props) -> props.filterKeys { it == "shopId" } })
        assertEquals(listOf("max=10&offset=0&minLength=1"), asked.filter { it.contains("/restaurants/9/reviews") }.map { it.substringAfter("?") })
    }
}
