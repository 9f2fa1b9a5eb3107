package com.renretix.checkout.businesslogic.presenters

import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures
import com.renretix.checkout.businesslogic.entities.ErrorResult
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking
import com.renretix.checkout.view.extensions.CheckOutContract
import com.renretix.commons.flows.donations.DonationCheckoutInteraction
import com.renretix.commons.flows.donations.DonationCheckoutManager
import com.renretix.commons.flows.donations.DonationsCheckoutTracking
import com.renretix.commons.properties.AppProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.testing.fake
import com.renretix.testing.fakeWithArgs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The checkout's answer to a refused payment (RegisterOrderResponsePresenter.onOrderError, as the send-order steps
 * call it when the card can't be tokenized): with the error modals flag on, the card the user chose is marked
 * rejected.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterOrderResponsePresenterTest {

    private val paymentState = PaymentState()

    @Before
    fun start() {
        PeyaGlobalContext.start(koinApplication {
            modules(module {
                single { paymentState }
                single { PaymentDataProvider() }
                single<DonationCheckoutManager> { fake { null } }
                single<DonationCheckoutInteraction> { fake { null } }
                single<AppProperties> { fake { null } }
            })
        })
    }

    @After
    fun stop() = PeyaGlobalContext.stop()

    @Test
    fun aRiskRefusalWithErrorModalsMarksTheChosenCardRejected() {
        val card = CreditCard().apply { provider = "spreedly" }
        paymentState.selectedCreditCard = card
        var modalsEnabled = false
        val checkoutState = fakeWithArgs<CheckoutStateRepository> { name, args ->
            when (name) {
                "setErrorModalsEnabled" -> { modalsEnabled = args[0] as Boolean; null }
                "isErrorModalsEnabled" -> modalsEnabled
                "getErrorCount", "getErrorCategoryPaymentCount" -> 0
                else -> null
            }
        }
        // The flags service answers the error modals flag on.
        val flags = fakeWithArgs<FwfExecutor> { name, args ->
            if (name == "getListFeatures") {
                @Suppress("UNCHECKED_CAST")
                (args.last() as (HashMap<String, FwfResult?>) -> Unit)(
                    hashMapOf(CheckoutFwfFeatures.ERROR_MANNERS.feature to FwfResult(CheckoutFwfFeatures.ERROR_MANNERS.feature, isEnabled = true)))
            }
            null
        }
        val location = fake<LocationDataRepository> { null }
        val tracking = CheckOutTracking(checkoutState, fake<PaymentStateRepository> { if (it == "getPaymentState") paymentState else null }, fake<DonationsCheckoutTracking> { null }, location, CurrentState(), Session())
        val presenter = RegisterOrderResponsePresenter(Session(), null, flags, checkoutState, location, tracking)

        presenter.onOrderError(fake<CheckOutContract.View> { null }, ErrorResult().apply { message = "LOW_RISK"; errorCategory = "LOW_RISK" })

        assertTrue(card.isRejected)
    }
}
