@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.food_discovery

import com.google.gson.Gson
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.entities.Selection
import com.renretix.food_discovery.businesslogic.usecases.GetFullFilters
import com.renretix.food_discovery.businesslogic.usecases.GetPreviewResults
import com.renretix.food_discovery.di.FoodDiscoveryDI
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.apiClientOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The full filters that the shop list web view opens: FoodDiscoveryDI's module loads them for the
 * user's place from the refinement tools' service, marks the options the user had chosen (or each
 * subsection's default) and counts the results of a selection.
 */
@RunWith(RobolectricTestRunner::class)
class FullFiltersTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    /** The location service's answer for renretix://location/all; null: no place chosen yet. */
    private var locationJson: String? = """
        {"location":{"coordinates":{"latitude":-34.9,"longitude":-56.16},"country":{"id":3,"code":"uy","currency":"UYU"},"areaId":77}}
    """.trimIndent()

    private val apiClient = apiClientOn(server)

    private val locationRouter = object : DeeplinkServiceRouter {
        override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? =
            locationJson?.takeIf { deeplink == "renretix://location/all" }?.let { Gson().fromJson(it, responseType) }
    }

    private val koin = startKoin {
        modules(
            module {
                single { apiClient }
                single<DeeplinkServiceRouter> { locationRouter }
            },
            FoodDiscoveryDI.foodDiscoveryModule
        )
    }.koin

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private val fullOptions = """
        {"fullOptions":[{"id":"FOOD_CATEGORIES","title":"Categories","values":[
          {"id":"SORTING","title":"Sort by","type":"CHIP_SELECTOR","allowMultipleSelection":false,"defaultOption":"relevance",
           "options":[{"id":"relevance","parentId":"SORTING","label":"Relevance","isSelected":false},
                      {"id":"distance","parentId":"SORTING","label":"Distance","isSelected":false}]},
          {"id":"PAYMENT","title":"Payment","type":"CHIP_SELECTOR","allowMultipleSelection":true,"defaultOption":null,
           "options":[{"id":"cash","parentId":"PAYMENT","label":"Cash","isSelected":false},
                      {"id":"card","parentId":"PAYMENT","label":"Card","isSelected":true}]}]}]}
    """.trimIndent()

    @Test
    fun `the full filters are asked for the user's place and show the options the user had chosen`() = runBlocking {
        server.enqueue(MockResponse().setBody(fullOptions))

        val filter = koin.get<GetFullFilters>()(
            businessTypes = null,
            selections = listOf(Selection("distance", "SORTING"), Selection("cash", "PAYMENT")),
            offerType = null
        )!!

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        val url = request.requestUrl!!
        assertEquals("/food-shoplist-refinement-tools/full-options", url.encodedPath)
        assertEquals("-34.9", url.queryParameter("lat"))
        assertEquals("-56.16", url.queryParameter("long"))
        assertEquals("3", url.queryParameter("countryId"))
        assertEquals("RESTAURANT,COFFEE", url.queryParameter("businessTypes"))
        assertEquals("DELIVERY_OFFER", url.queryParameter("origin"))

        val (sorting, payment) = filter.fullOptions.single().values
        assertEquals(listOf("distance"), sorting.selectedOptions().map { it.id })
        // The user's selection replaces what the service marked.
        assertEquals(listOf("cash"), payment.selectedOptions().map { it.id })
    }

    @Test
    fun `a subsection where nothing was chosen shows its default option selected`() = runBlocking {
        server.enqueue(MockResponse().setBody(fullOptions))

        val filter = koin.get<GetFullFilters>()(businessTypes = "GROCERIES", selections = emptyList(), offerType = "PICKUP")!!

        val url = server.takeRequest().requestUrl!!
        assertEquals("GROCERIES", url.queryParameter("businessTypes"))
        assertEquals("PICKUP", url.queryParameter("origin"))
        val (sorting, payment) = filter.fullOptions.single().values
        assertEquals(listOf("relevance"), sorting.selectedOptions().map { it.id })
        assertTrue(payment.selectedOptions().isEmpty())
    }

    @Test
    fun `without a chosen place no filters are asked for`() = runBlocking {
        locationJson = null

        assertNull(koin.get<GetFullFilters>()(businessTypes = null, selections = emptyList(), offerType = null))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `the preview counts the results of the current selection and search`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"count":12}"""))
        val params = FullFiltersParams(
            origin = null, businessTypes = "RESTAURANT, COFFEE", screenName = "shop_list",
            selection = emptyList(), query = "pizza"
        )

        val count = koin.get<GetPreviewResults>()(listOf(Selection("card", "PAYMENT")), params)

        assertEquals(12, count)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/food-shoplist-refinement-tools/preview-results", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"businessTypes\":[\"RESTAURANT\",\"COFFEE\"]"))
        assertTrue(body, body.contains("\"origin\":\"DELIVERY_OFFER\"") && body.contains("\"query\":\"pizza\""))
        assertTrue(body, body.contains("\"zoneId\":\"77\"") && body.contains("\"id\":\"card\""))
    }

    @Test(expected = Exception::class)
    fun `a failing filters service fails the load, which the screen shows as its error page`() {
        server.enqueue(MockResponse().setResponseCode(500))

        runBlocking { koin.get<GetFullFilters>()(businessTypes = null, selections = emptyList(), offerType = null) }
    }
}
