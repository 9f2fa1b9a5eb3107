@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.fintech_checkout

import android.app.Activity
import android.net.Uri
import android.os.Looper
import com.renretix.commons.flows.useraccount.ComplianceStateRepository
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.data.model.deeplink.PaymentDetails
import com.renretix.fintech_checkout.summary.data.model.deeplink.StartCheckoutResponse
import com.renretix.fintech_checkout.summary.data.service.CheckoutIOError
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.StartCheckoutDataSource
import com.renretix.fintech_checkout.summary.domain.actions.SelectDefaultPaymentMethodCheckout
import com.renretix.fintech_checkout.summary.presentation.deeplinks.FintechCheckoutDeeplinkHandler
import com.renretix.fintech_checkout.summary.presentation.di.FintechCheckoutModules
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfResponse
import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.models.models.payment.PaymentState
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.testing.fakeWithArgs
import com.renretix.testing.recordTracking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cart's "go to checkout" link (/checkout/start) as FintechCheckoutModules' navigation module builds its
 * handler: with the instrument flow on, the checkout is started for the cart and a checkout that came back with
 * payment details goes straight to the checkout screen's link (/checkout/main with the cart, checkout and purchase
 * ids); one without payment details, a failed start or the flags off go to the payment method selection.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutStartLinkTest {

    private val enabled = mutableMapOf<String, Boolean>()
    private var answer: CheckoutRequestResult<StartCheckoutResponse> = CheckoutRequestResult.Error(CheckoutIOError.Unknown)
    private val started = mutableListOf<String>()
    private val routed = mutableListOf<String>()
    private val paymentState = PaymentState()

    private val koinApp = koinApplication {
        modules(
            FintechCheckoutModules.navigation + FintechCheckoutModules.tracing + module(override = true) {
                single { Session().apply { userHash = "user-1" } }
                single<LocationDataRepository> { fakeWithArgs { name, _ -> if (name == "getSelectedCountry") Country() else null } }
                single<CheckoutStateRepository> { fakeWithArgs { name, _ -> if (name == "getCartGuid") "cart-1" else null } }
                single { paymentState }
                single<ComplianceStateRepository> { fakeWithArgs { _, _ -> null } }
                single { SelectDefaultPaymentMethodCheckout(fakeWithArgs<ApiClient> { _, _ -> null }) }
                single<DeeplinkRouter> {
                    fakeWithArgs { name, args -> if (name == "resolveDeeplink") routed += args[1] as String; null }
                }
                single<FwfExecutor> {
                    fakeWithArgs { name, args ->
                        if (name == "getFeatures") {
                            val builder = MultiFwfBuilder()
                            @Suppress("UNCHECKED_CAST")
                            (args.last() as (MultiFwfBuilder) -> Unit)(builder)
                            builder.features.forEach { (key, request) ->
                                request.onResponse?.invoke(
                                    FwfResponse(FwfResult(key, variation = "Variation1", isEnabled = enabled[key] == true))
                                )
                            }
                            builder.onFinish()
                        }
                        null
                    }
                }
                factory<StartCheckoutDataSource> {
                    object : StartCheckoutDataSource {
                        override suspend fun startCheckout(cartGuid: String): CheckoutRequestResult<StartCheckoutResponse> {
                            started += cartGuid
                            return answer
                        }
                    }
                }
            }
        )
    }

    @Before
    fun setUp() {
        PeyaGlobalContext.start(koinApp)
        recordTracking(mutableListOf())
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        koinApp.close()
    }

    /** Opens the start link from a screen and waits until the handler has routed on. */
    private fun openStartLink(): Uri {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        koinApp.koin.get<FintechCheckoutDeeplinkHandler>()
            .evaluateAndExecute(source, null, "renretix://checkout/start?origin=cart", false, false)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (routed.isNotEmpty()) return Uri.parse(routed.single())
            Thread.sleep(10)
        }
        throw AssertionError("the handler routed nowhere")
    }

    @Test
    fun aStartedCheckoutWithPaymentDetailsGoesStraightToTheCheckout() {
        enabled[INSTRUMENT_FLOW] = true
        answer = CheckoutRequestResult.Success(
            StartCheckoutResponse(purchaseId = "p-1", checkoutId = "c-1", paymentDetails = arrayListOf(PaymentDetails("card-1", emptyList())))
        )

        val link = openStartLink()

        assertEquals(listOf("cart-1"), started)
        assertEquals("checkout", link.host)
        assertEquals("/main", link.path)
        assertEquals("cart-1", link.getQueryParameter("cartId"))
        assertEquals("cart", link.getQueryParameter("origin"))
        assertEquals("c-1", link.getQueryParameter("checkout_id"))
        assertEquals("p-1", link.getQueryParameter("purchase_id"))
        assertFalse(paymentState.isDefaultPmSelected)
    }

    @Test
    fun aStartedCheckoutWithoutPaymentDetailsGoesToThePaymentMethodSelection() {
        enabled[INSTRUMENT_FLOW] = true
        answer = CheckoutRequestResult.Success(StartCheckoutResponse(purchaseId = "p-1", checkoutId = "c-1", paymentDetails = null))

        val link = openStartLink()

        assertEquals("payments", link.host)
        assertEquals("/selectionFlow", link.path)
        assertEquals("p-1", link.getQueryParameter("purchase_id"))
    }

    @Test
    fun aFailedStartGoesToTheSelectionWithoutAPurchase() {
        enabled[INSTRUMENT_FLOW] = true
        answer = CheckoutRequestResult.Error(CheckoutIOError.ServerError)

        val link = openStartLink()

        assertEquals("payments", link.host)
        assertNull(link.getQueryParameter("purchase_id"))
    }

    @Test
    fun withTheFlagsOffNoCheckoutIsStarted() {
        val link = openStartLink()

        assertEquals(emptyList<String>(), started)
        assertEquals("payments", link.host)
        assertEquals("cart", link.getQueryParameter("origin"))
    }

    private companion object {
        // FintechCheckoutFwfFeatures.INSTRUMENT_FLOW's key
        val INSTRUMENT_FLOW = com.renretix.fintech_checkout.summary.data.FintechCheckoutFwfFeatures.INSTRUMENT_FLOW.value
    }
}
