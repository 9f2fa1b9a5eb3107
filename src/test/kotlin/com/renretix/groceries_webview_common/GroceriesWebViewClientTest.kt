package com.renretix.groceries_webview_common

import android.app.Application
import android.net.Uri
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import com.renretix.baseui.di.ApplicationHolder
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.groceries_webview_common.webview.GroceriesWebViewClient
import com.renretix.groceries_webview_common.webview.WebViewCallback
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The groceries web screen shows its error page when its own page fails, not when a resource of it does. */
@RunWith(RobolectricTestRunner::class)
class GroceriesWebViewClientTest {

    private var errors = 0

    private val callback = object : WebViewCallback {
        override fun onReceiveGenericEvent(dataJson: String) = Unit
        override fun onWebViewError() {
            errors++
        }
    }

    @Before
    fun wire() {
        val app: Application = RuntimeEnvironment.getApplication()
        ApplicationHolder.application = app
        startKoinPeya {
            androidContext(app)
            modules(module { single<ReportHandlerInterface> { ReportHandlerImpl() } })
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private val error = object : WebResourceError() {
        override fun getErrorCode() = ERROR_HOST_LOOKUP
        override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
    }

    @Test
    fun aFailureOfTheScreensPageShowsTheErrorAndAResourceFailureDoesNot() {
        val client = GroceriesWebViewClient(mainPath = "/groceries/aisle", webCallback = callback)

        client.onReceivedError(null, request("https://web.example/static/logo.png", mainFrame = false), error)
        assertEquals(0, errors)

        client.onReceivedError(null, request("https://web.example/groceries/aisle", mainFrame = true), error)
        client.onReceivedError(null, request("https://web.example/groceries/aisle", mainFrame = false), error)
        assertEquals(2, errors)
    }
}
