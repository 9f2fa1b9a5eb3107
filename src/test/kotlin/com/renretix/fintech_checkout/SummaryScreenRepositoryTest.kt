@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.fintech_checkout

import com.renretix.fintech_checkout.summary.data.service.CheckoutIOError
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.SummaryRenderRepository
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.PriceBox
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxTotalSection
import com.renretix.fintech_checkout.summary.presentation.di.FintechCheckoutModules
import com.renretix.fintech_checkout.summary.presentation.di.fintechCheckoutSummary
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.testing.retrofitGeneratorOn
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The checkout summary's screen as the app loads it (the SummaryRenderRepository of FintechCheckoutModules'
 * render chain, with the summary module's mappers) against a local server: the cart's V2 screen is read from
 * the carts BFF, parsed with the summary's Gson and mapped to the domain screen; a server error, a client
 * error and a body that can't be parsed each come back as their own error kind.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryScreenRepositoryTest {

    private val server = MockWebServer()
    private val reported = mutableListOf<String>()

    private val retrofitGenerator: RetrofitGenerator = retrofitGeneratorOn(server)

    private val reportHandler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, method, args ->
        if (method.name == "logExceptionHandler" && args?.firstOrNull() is String) reported += args[0] as String
        null
    } as ReportHandlerInterface

    private val koinApp = koinApplication {
        modules(
            module {
                single { retrofitGenerator }
                single { reportHandler }
            },
            FintechCheckoutModules.getBffScreenUseCase,
            fintechCheckoutSummary
        )
    }

    @After
    fun tearDown() {
        koinApp.close()
        server.shutdown()
    }

    private fun repository() = koinApp.koin.get<SummaryRenderRepository>()

    @Test
    fun `the cart's V2 screen is read from the carts BFF and mapped to the summary`() {
        server.enqueue(
            MockResponse().setBody(
                """{"checkout_id":"c-1","type":"FOOD","purchase_id":"p-1",
                   "payment_details":[{"instrument_id":"card-1"}],
                   "render":{"components":[
                     {"type":{"id":"PRICE_BOX","version":2},"title":"Total",
                      "data":{"sections":[{"type":"TOTAL","data":[]}]}},
                     {"type":{"id":"BANNER","version":1}}]}}"""
            )
        )

        val result = runBlocking { repository().getSummaryScreenV2("cart-1") }

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/v2/bff/carts/cart-1", request.path)
        val screen = (result as CheckoutRequestResult.Success).data
        assertEquals("c-1", screen.checkoutId)
        assertEquals("p-1", screen.purchaseId)
        assertEquals(listOf("card-1"), screen.paymentDetails!!.map { it.instrumentId })
        // The banner has no command in the render chain and is left out
        val priceBox = screen.render.components.single() as PriceBox
        assertEquals("Total", priceBox.title)
        assertTrue(priceBox.priceBoxSectionItemList.single() is PriceBoxTotalSection)
    }

    @Test
    fun `a server error and a client error are told apart`() {
        server.enqueue(MockResponse().setResponseCode(503).setBody("{}"))
        server.enqueue(MockResponse().setResponseCode(404).setBody("{}"))

        val serverError = runBlocking { repository().getSummaryScreenV2("cart-1") }
        val clientError = runBlocking { repository().getSummaryScreenV2("cart-1") }

        assertEquals(CheckoutIOError.ServerError, (serverError as CheckoutRequestResult.Error).error)
        assertEquals(CheckoutIOError.ClientError, (clientError as CheckoutRequestResult.Error).error)
    }

    @Test
    fun `a body that can't be parsed is reported and comes back as a parser error`() {
        server.enqueue(MockResponse().setBody("not json"))

        val result = runBlocking { repository().getSummaryScreenV2("cart-1") }

        assertEquals(CheckoutIOError.ParserError, (result as CheckoutRequestResult.Error).error)
        assertEquals(listOf("error_summary_parsing"), reported)
    }
}
