package com.renretix.base_webview.client

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.renretix.base_webview.callback.WebViewEvents
import com.renretix.base_webview.interceptor.WebRequestInterceptor
import com.renretix.baseui.di.ApplicationHolder
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomWebViewClientTest {

    private val routed = mutableListOf<Pair<String?, Boolean>>()

    @Before
    fun wire() {
        val app: Application = RuntimeEnvironment.getApplication()
        ApplicationHolder.application = app
        startKoinPeya {
            androidContext(app)
            modules(module {
                single<ReportHandlerInterface> { ReportHandlerImpl() }
                single<DeeplinkRouter> {
                    object : DeeplinkRouter {
                        override fun resolveDeeplink(activity: Activity?, url: String?, finishActivity: Boolean) {
                            routed.add(url to finishActivity)
                        }

                        override fun resolveDeeplink(activity: Activity?, url: String?, finishActivity: Boolean?) =
                            resolveDeeplink(activity, url, finishActivity ?: true)

                        override fun canResolve(url: String?) = true
                    }
                }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun anAddedInterceptorAnswersTheRequests() {
        val client = CustomWebViewClient()
        val response = WebResourceResponse("text/plain", "utf-8", null)
        client.addWebRequestInterceptor(object : WebRequestInterceptor {
            override fun intercept(request: WebResourceRequest?) =
                response.takeIf { request?.url?.path == "/local" }
        })

        assertSame(response, client.shouldInterceptRequest(null, request("https://a.example/local")))
    }

    @Test
    fun aMainFrameHttpErrorIsReportedWithItsStatusOnPageCommit() {
        val client = CustomWebViewClient()
        var reported: Pair<Boolean, Int>? = null
        client.setWebViewEvents(object : WebViewEvents {
            override fun onWebViewInitialized(hasErrors: Boolean, statusCode: Int) {
                reported = hasErrors to statusCode
            }
            override fun onWebViewUpdateToken(token: String) = Unit
            override fun onWebViewErrorToken() = Unit
            override fun onWebViewInitLoad(hasErrors: Boolean) = Unit
        })
        client.processUrl("https://a.example/page")

        client.onReceivedHttpError(
            null,
            request("https://a.example/page"),
            WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null)
        )
        client.onPageCommitVisible(null, "https://a.example/page")

        assertEquals(true to 404, reported)
    }

    @Test
    fun appSchemeAndForeignHostLinksGoToTheRouterAndSameHostLinksStay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity)
        val client = object : CustomWebViewClient() {
            override fun finishActivity() = false
        }
        client.processUrl("https://a.example/page")

        assertTrue(client.shouldOverrideUrlLoading(webView, request("renretix://home")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://b.example/x")))
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://a.example/other")))

        assertEquals(listOf("renretix://home" to false, "https://b.example/x" to false), routed)
    }
}
