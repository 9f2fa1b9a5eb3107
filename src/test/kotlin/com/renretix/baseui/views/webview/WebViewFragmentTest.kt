package com.renretix.baseui.views.webview

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.renretix.baseui.koin.BaseUiDI
import com.renretix.baseui.views.webview.interfaces.FwfJavaWebInterface
import com.renretix.commons.properties.AppProperties
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.repositories.EventWebViewRepository
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching
import com.renretix.servicecore.services.TokenApiClient
import com.renretix.testing.TestAppProperties
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    private val page = "<html><body><p>Help</p></body></html>"

    @Before
    fun wire() {
        FwfRepositoryImpl().clearData()
        val app: Application = RuntimeEnvironment.getApplication()
        // What the other parts' modules give Koin; only the flag executor is used by these pages.
        startKoinPeya {
            androidContext(app)
            modules(module {
                single<ReportHandlerInterface> { ReportHandlerImpl() }
                single<FwfExecutor> { FwfExecutorImpl_Factory.newInstance(get()) }
                single<AppProperties> { TestAppProperties() }
                single<EventWebViewRepository> { unused() }
                single<TokenApiClient> { unused() }
                single<WebHeaderAttaching> { unused() }
            })
        }
        // As PeyaDI starts base_ui.
        BaseUiDI.init(app)
    }

    @After
    fun tearDown() = stopKoin()

    private fun open(config: WebViewFragment.ConfigBuilder): WebViewFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = config.newFragmentInstance(page)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun loadsALocalPageWithTheBridgesFromKoinAndAnswersAFlagQuestion() {
        val web = shadowOf(open(WebViewFragment.ConfigBuilder()).webView)

        assertEquals(page, web.lastLoadData.data)
        listOf("AnalyticsWebInterface", "TokenExpirationWebInterface").forEach { assertNotNull(it, web.getJavascriptInterface(it)) }

        val fwf = web.getJavascriptInterface("FwfWebInterface") as FwfJavaWebInterface
        fwf.isEnabled("p1", "and_web_flag", false, true, false)
        val script = web.lastEvaluatedJavascript
        assertTrue(script, script.startsWith("window.dispatchEvent(new CustomEvent('fwf:flagsIsEnabled',"))
        assertTrue(script, script.contains("\"keyName\":\"and_web_flag\"") && script.contains("\"isEnabled\":true") &&
            script.contains("\"promiseId\":\"p1\""))
    }

    @Test
    fun bridgesSwitchedOffInTheConfigAreNotAdded() {
        val web = shadowOf(open(WebViewFragment.ConfigBuilder().enableFwf(false).enableTracking(false)).webView)

        assertNull(web.getJavascriptInterface("FwfWebInterface"))
        assertNull(web.getJavascriptInterface("AnalyticsWebInterface"))
        assertNotNull(web.getJavascriptInterface("TokenExpirationWebInterface"))
    }

    /** A dependency these pages hold but never call: any call fails the test. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "toString") T::class.java.simpleName else error("unexpected call: ${method.name}")
        } as T
}
