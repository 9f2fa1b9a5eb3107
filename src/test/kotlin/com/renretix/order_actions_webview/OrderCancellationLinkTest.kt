package com.renretix.order_actions_webview

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.renretix.di.ext.getKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.descendants
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order cancellation link (orderactions/ordercancellation, MyDeeplinkModuleLoader's entries for MyDeeplinkHandler),
 * routed through the app's DeeplinkRouter (the "deeplinkHandlers" list, the handler built by OrderActionsDI's
 * Koin module with the controller of the Hilt graph), opens the cancellation screen, whose view model asks the app's
 * own OrderActionsRepository (the order-actions service) for the order's cancellation page and shows it in a web
 * view; a failed request shows the error view instead.
 * Runs on the app's own application; the calls go to a MockWebServer through the "backend.url" setting.
 */
class OrderCancellationLinkTest : FeatureModulesOnMockServer() {

    private val app = RuntimeEnvironment.getApplication()
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    private var answer = MockResponse().setBody("""{"url": "https://orders.example/cancel/42"}""")

    override fun answer(request: RecordedRequest): MockResponse? {
        requests += request
        asked += request.requestUrl.toString()
        return if (request.requestUrl!!.encodedPath.endsWith("/order-actions/cancellation-microsite")) answer
        else null
    }

    override val country: Country? = null

    override val splashDone = true

    @Before
    fun setUp() {
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).setSelectedCountry(Country().apply { id = 3L; code = "uy" })
    }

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
        val request = requests.single { it.requestUrl!!.encodedPath.endsWith("/cancellation-microsite") }.requestUrl!!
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
