package com.renretix.order_actions_webview

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.getKoin
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity
import com.renretix.routing.businesslogic.DeeplinkRouter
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The order cancellation link (orderactions/ordercancellation, MyDeeplinkModuleLoader's entries for MyDeeplinkHandler),
 * routed through the app's DeeplinkRouter (the "deeplinkHandlers" list, the handler built by OrderActionsDI's
 * Koin module with the controller of the Hilt graph), opens the cancellation screen, whose view model asks the app's
 * own OrderActionsRepository (the order-actions service) for the order's cancellation page and shows it in a web
 * view; a failed request shows the error view instead.
 * Runs on the app's own application; the calls go to a MockWebServer through the "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class OrderCancellationLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val asked = CopyOnWriteArrayList<RecordedRequest>()
    private var answer = MockResponse().setBody("""{"url": "https://orders.example/cancel/42"}""")

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                asked += request
                return if (request.requestUrl!!.encodedPath.endsWith("/order-actions/cancellation-microsite")) answer
                else MockResponse().setResponseCode(404).setBody("{}")
            }
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(app)
        BaseInitializedActivity.initialized = true
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).setSelectedCountry(Country().apply { id = 3L; code = "uy" })
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
    }

    private fun runUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what; asked ${asked.map { it.requestUrl }}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun descendants(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

    /** The link routed through the app's DeeplinkRouter; the cancellation screen it opens, started. */
    private fun openLink(link: String): OrderCancellationWebViewActivity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.getKoin().get<DeeplinkRouter>().resolveDeeplink(source, link, false)
        runUntil("the screen $link opens") { shadowOf(source).peekNextStartedActivity() != null }

        val started = shadowOf(source).nextStartedActivity
        assertEquals(OrderCancellationWebViewActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(OrderCancellationWebViewActivity::class.java, started).setup().get()
    }

    @Test
    fun theLinkOpensTheOrdersCancellationPage() {
        val screen = openLink("foodapp://orderactions/ordercancellation?orderId=42&flow=order_status")

        var loaded: String? = null
        runUntil("the cancellation page") {
            loaded = descendants(screen.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            loaded != null
        }
        assertEquals("https://orders.example/cancel/42", loaded)
        val request = asked.single { it.requestUrl!!.encodedPath.endsWith("/cancellation-microsite") }.requestUrl!!
        assertEquals("42", request.queryParameter("orderId"))
        assertEquals("uy", request.queryParameter("country"))
        assertEquals("order_status", request.queryParameter("flow"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.orderCancellationErrorView).visibility)
    }

    @Test
    fun aFailedRequestShowsTheErrorView() {
        answer = MockResponse().setResponseCode(500).setBody("""{"code": "ERROR"}""")
        val screen = openLink("foodapp://orderactions/ordercancellation?orderId=42&flow=order_status")

        val error = screen.findViewById<View>(R.id.orderCancellationErrorView)
        runUntil("the error view") { error.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(emptyList<WebView>(), descendants(screen.window.decorView).filterIsInstance<WebView>().toList())
    }
}
