package com.renretix.baseui.views.webview

import com.renretix.commons.properties.AppProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.logger.businesslogic.repositories.EventWebViewRepository
import com.renretix.testing.TestAppProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NestedScrollWebViewTest {

    private val saved = mutableListOf<String>()

    private fun webView(debug: Boolean): NestedScrollWebView {
        PeyaGlobalContext.start(koinApplication {
            modules(module {
                single<AppProperties> { TestAppProperties { debug } }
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

}
