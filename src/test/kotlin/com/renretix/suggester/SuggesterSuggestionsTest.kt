@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.suggester

import android.os.Looper
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.models.location.Country
import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.model.Suggestion
import com.renretix.search.suggestions.infrastructure.RemoteSuggestionService
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.suggester.services.repositories.SuggesterRepository
import com.renretix.suggester.view.wrapper.SuggesterWrapper
import com.renretix.testing.apiClientOn
import com.renretix.testing.appLocationData
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Search suggestions from the suggester: the search's remote suggestion service asks the suggester's
 * wrapper, which asks the suggester service (SuggesterRepository, its Retrofit data and the app's
 * ApiManager) for the keywords that complete the typed text around the user's point.
 */
@RunWith(RobolectricTestRunner::class)
class SuggesterSuggestionsTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.shutdown()

    private fun service(): RemoteSuggestionService {
        val apiClient = apiClientOn(server)
        val reportHandler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, _, _ ->
            null
        } as ReportHandlerInterface
        val apiManager = ApiManagerImpl_Factory.newInstance(ApiCaller(), ServiceErrorManagerImpl(reportHandler))
        val location = appLocationData().apply {
            latitude = -34.9
            longitude = -56.16
            setSelectedCountry(Country().apply { id = 3 })
        }
        return RemoteSuggestionService(SuggesterWrapper(SuggesterRepository(apiClient, apiManager, location)))
    }

    // The answer comes back on the main thread: run the looper until it arrives.
    private fun suggestions(query: String, type: String): List<Suggestion> {
        val service = service()
        val answer = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            service.findSuggestions(query, BusinessType(type))
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!answer.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer", answer.isCompleted)
        return answer.getCompleted()
    }

    @Test
    fun `the keywords that complete the text are asked for the business type around the user's point`() {
        server.enqueue(
            MockResponse().setBody(
                """{"suggestions":{"items":[{"keyword":"pizza"},{"keyword":"pizza muzzarella"}]},
                   "responseHeaders":{"flags":[{"name":"model","value":"b"}]}}"""
            )
        )

        assertEquals(listOf(Suggestion("pizza"), Suggestion("pizza muzzarella")), suggestions("piz", "restaurant"))

        val request = server.takeRequest()
        val url = request.requestUrl!!
        assertTrue(url.encodedPath, url.encodedPath.endsWith("suggester/suggest"))
        assertEquals("piz", url.queryParameter("ngram"))
        assertEquals("restaurant", url.queryParameter("business_type"))
        assertEquals("3", url.queryParameter("country"))
        assertEquals(-34.9, url.queryParameter("lat")!!.toDouble(), 1e-9)
        assertEquals(-56.16, url.queryParameter("lon")!!.toDouble(), 1e-9)
    }

    @Test
    fun `a failed request suggests nothing instead of leaving the search waiting`() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"INTERNAL"}"""))

        assertEquals(emptyList<Suggestion>(), suggestions("piz", "restaurant"))
        assertEquals(1, server.requestCount)
    }
}
