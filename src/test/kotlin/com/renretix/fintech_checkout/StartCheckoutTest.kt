package com.renretix.fintech_checkout

import com.renretix.fintech_checkout.summary.data.model.deeplink.PaymentDetails
import com.renretix.fintech_checkout.summary.data.model.deeplink.StartCheckoutResponse
import com.renretix.fintech_checkout.summary.data.service.CheckoutIOError
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.StartCheckoutDataSource
import com.renretix.fintech_checkout.summary.domain.actions.StartCheckout
import com.renretix.testing.recordTracking
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checkout start that the "/checkout/start" deep link runs (StartCheckout, as FintechCheckoutModules' navigation
 * module builds it on the start-checkout data source): the data source's answer goes back to the handler as it is,
 * and a started checkout is tracked as "payment_method_chosen" with the instruments the backend chose.
 */
@RunWith(RobolectricTestRunner::class)
class StartCheckoutTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
    private var answer: CheckoutRequestResult<StartCheckoutResponse> = CheckoutRequestResult.Error(CheckoutIOError.Unknown)
    private val asked = mutableListOf<String>()
    private val startCheckout = StartCheckout(object : StartCheckoutDataSource {
        override suspend fun startCheckout(cartGuid: String): CheckoutRequestResult<StartCheckoutResponse> {
            asked += cartGuid
            return answer
        }
    })

    @Before
    fun setUp() {
        recordTracking(sent)
    }

    @Test
    fun aStartedCheckoutGoesBackAndTracksTheChosenInstruments() = runBlocking {
        answer = CheckoutRequestResult.Success(
            StartCheckoutResponse(
                purchaseId = "p-1",
                checkoutId = "c-1",
                paymentDetails = arrayListOf(PaymentDetails("card-1", emptyList()), PaymentDetails("wallet", emptyList()))
            )
        )

        val result = startCheckout("cart-1")

        assertSame(answer, result)
        assertEquals(listOf("cart-1"), asked)
        assertEquals(listOf(StartCheckout.TRACKING_NAME), sent.map { it.first })
        assertEquals("card-1, wallet", sent.single().second["instrumentId"])
        assertEquals("Checkout", sent.single().second["screenType"])
    }

    @Test
    fun aCheckoutWithoutPaymentDetailsTracksNoInstrument() = runBlocking {
        answer = CheckoutRequestResult.Success(StartCheckoutResponse("p-1", "c-1", null))

        startCheckout("cart-1")

        assertEquals("(not set)", sent.single().second["instrumentId"])
    }

    @Test
    fun aFailedStartIsReturnedAndNotTracked() = runBlocking {
        answer = CheckoutRequestResult.Error(CheckoutIOError.ServerError)

        val result = startCheckout("cart-1")

        assertSame(answer, result)
        assertTrue(sent.isEmpty())
    }
}
