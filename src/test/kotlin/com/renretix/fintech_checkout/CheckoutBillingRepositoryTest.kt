package com.renretix.fintech_checkout

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.fintech_checkout.legacy.data.dto.DynamicComponent
import com.renretix.fintech_checkout.legacy.data.dto.FieldError
import com.renretix.fintech_checkout.legacy.data.repositories.CheckoutDynamicRepositoryImpl
import com.renretix.fintech_checkout.legacy.data.service.BillingApiClientImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import android.os.Looper
import com.renretix.testing.retrofitGeneratorOn
import java.util.concurrent.CountDownLatch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The checkout's billing form data, as the billing screen's view model asks for it: the form of a
 * country and partner comes from the billing service, and the typed name and number are checked
 * at the path the form's button gives, the rejected fields coming back with their messages; a
 * failed call reaches the screen as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutBillingRepositoryTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /** The manager answers on the main thread: runs it until the callback came. */
    private fun awaitCallback(latch: CountDownLatch): Boolean {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (latch.count == 0L) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun repository(): CheckoutDynamicRepositoryImpl {
        val generator = retrofitGeneratorOn(server, "/gw/")
        val apiManager = ApiManagerImpl_Factory.newInstance(ApiCaller(), ServiceErrorManagerImpl(ReportHandlerImpl()))
        return CheckoutDynamicRepositoryImpl(BillingApiClientImpl(generator, apiManager))
    }

    @Test
    fun `the billing form of a country and partner comes from the billing service`() {
        server.enqueue(MockResponse().setBody(
            """{"id":"billing","component_type":"form","content":{"title":"Billing"},"children":[""" +
                """{"id":"billing_name","component_type":"input","content":{"title":"Name","value":"ACME"}}]}"""
        ))
        val done = CountDownLatch(1)
        var component: DynamicComponent? = null

        repository().getBillingConfiguration(countryId = 3, partnerId = 77, onSuccess = { component = it; done.countDown() }, onError = { done.countDown() })

        assertTrue(awaitCallback(done))
        assertEquals("billing_name", component?.children?.single()?.id)
        assertEquals("/gw/checkouts/billing?country_id=3&partner_id=77", server.takeRequest().path)
    }

    @Test
    fun `the typed fields are checked at the form's path and a failed call is a failure`() {
        server.enqueue(MockResponse().setBody("""[{"id":"companyNumber","value":"Invalid number"}]"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val repository = repository()
        val checked = CountDownLatch(1)
        var errors: List<FieldError>? = null

        repository.checkBillingInfo(linkedMapOf("companyName" to "ACME", "companyNumber" to "12"), "billing/validate",
            onSuccess = { errors = it; checked.countDown() }, onError = { checked.countDown() })

        assertTrue(awaitCallback(checked))
        assertEquals(listOf(FieldError("companyNumber", "Invalid number")), errors)
        val request = server.takeRequest()
        assertEquals("/gw/billing/validate", request.path)
        assertEquals("""{"companyName":"ACME","companyNumber":"12"}""", request.body.readUtf8())

        val failed = CountDownLatch(1)
        var result: BaseViewModel.ServiceResult? = null
        repository.getBillingConfiguration(1, 2, onSuccess = { failed.countDown() }, onError = { result = it; failed.countDown() })
        assertTrue(awaitCallback(failed))
        assertEquals(BaseViewModel.RESULT.FAIL, result?.result)
    }
}
