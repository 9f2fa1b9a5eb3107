package com.renretix.baseui.views.webview

import org.robolectric.RuntimeEnvironment
import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.logger.businesslogic.repositories.EventWebViewRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NestedScrollWebViewTest {

    private val saved = mutableListOf<String>()

    private fun webView(debug: Boolean): NestedScrollWebView {
        PeyaGlobalContext.start(koinApplication {
            modules(module {
                single<AppProperties> { TestAppProperties(debug) }
                single<EventWebViewRepository> {
                    object : EventWebViewRepository {
                        override fun saveWebView(url: String?, requestHeaders: Map<String, String>) {
                            saved += url.orEmpty()
                        }
                    }
                }
            })
        })
        return NestedScrollWebView(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopKoin() = PeyaGlobalContext.stop()

    @Test
    fun loadsALocalPageAndLogsEachLoadInDebugBuilds() {
        val web = webView(debug = true)

        web.loadUrl("file:///android_asset/help.html")
        assertEquals("file:///android_asset/help.html", shadowOf(web).lastLoadedUrl)
        web.loadUrl("https://www.example.com/help")

        assertEquals(listOf("html_loaded", "https://www.example.com/help"), saved)
    }

    @Test
    fun releaseBuildsLoadWithoutLogging() {
        val web = webView(debug = false)

        web.loadUrl("https://www.example.com/help")

        assertEquals("https://www.example.com/help", shadowOf(web).lastLoadedUrl)
        assertEquals(emptyList<String>(), saved)
    }

    private class TestAppProperties(private val debug: Boolean) : AppProperties {
        override val appName = "test"
        override val appDomain = "localhost"
        override val appPlatform = AppPlatform.PEYA
        override val appNotificationIcon = 0
        override val isWebAppActivated = false
        override fun appDBName() = "test.db"
        override fun appParamId() = "test"
        override fun isAppDebug() = debug
        override fun isThisPlatform(platform: AppPlatform) = platform == appPlatform
        override fun shouldCallConfig() = false
        override fun isNightFlavor() = false
        override fun isDemoFlavor() = false
        override val solidityFlavor = ""
        override val versionName = "1.0"
        override val versionCode = 1L
        override val deviceId = "device"
        override val deviceData = ""
        override val deviceIdLegacy = "device"
    }
}
