@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.paymentui

import android.os.Looper
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentMethodOption
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.payments.repositories.AuthorizationAndCaptureCallback
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.paymentui.cardform.tracking.CardFormErrorCounter
import com.renretix.paymentui.cardform.validator.CardValidator
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent
import com.renretix.paymentui.cardform.viewmodel.CardFormValidationViewModel
import com.renretix.paymentui.cardform.viewmodel.CardFormViewModel
import com.renretix.repository.PaymentStateRepositoryImpl
import com.renretix.testing.fake
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding a card: the card form's validation view model with the app's validator, over a card-type
 * service that answers what the test sets (a payment service stand-in: the BIN lookup fails unless
 * the test gives an answer); and the form's own view model, whose header names the shop.
 */
@RunWith(RobolectricTestRunner::class)
class CardFormValidationTest {

    private val paymentState = PaymentState()
    private var binAnswer: String? = null

    private val visaCredit = PaymentMethod().apply {
        id = 4; isOnline = true
        options = listOf(PaymentMethodOption(id = 1, name = "Visa", image = "visa.png").apply { type = "VISA" })
    }

    private val nextYear = (Calendar.getInstance()[Calendar.YEAR] + 1).toString()

    private fun card(number: String = "4111111111111111", holder: String = "Ana Diaz", cvv: String = "123") = CreditCard().apply {
        cardNumber = number; holderName = holder; securityCode = cvv
        expirationMonth = "06"; expirationYear = nextYear; expiration = "06/$nextYear"
        cardTypeLocal = "VISA"; bin = number.take(6)
    }

    private lateinit var viewModel: CardFormValidationViewModel

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                single { Session() }
                single<FwfExecutor> { fake { null } }
                factory { CardValidator() }
                single<PaymentStateRepository> { PaymentStateRepositoryImpl(paymentState) }
                single<LocationDataRepository> {
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, m, _ ->
                        if (m.name == "getCountryCode") "uy" else null
                    } as LocationDataRepository
                }
                single<PaymentMethodsRepository> {
                    object : PaymentMethodsRepository {
                        override fun getCardType(bin: String, countryCode: String, callback: AuthorizationAndCaptureCallback) {
                            binAnswer?.let(callback::success) ?: callback.error(IllegalStateException("declined"))
                        }
                        override fun getIncludePaymentMethods(): String = ""
                    }
                }
            })
        }
        viewModel = CardFormValidationViewModel()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun lastEvent(): CardFormEvent? {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.validationEvent.value?.peekContent()
    }

    @Test
    fun `a valid card is stored as the selected card and method`() {
        val card = card()
        viewModel.validateCardNumber(card, visaCredit, luhnEnabled = true)
        viewModel.validateCard(card, visaCredit)

        assertTrue(lastEvent() is CardFormEvent.CardFormIsValidated)
        assertSame(card, paymentState.selectedCreditCard)
        assertSame(visaCredit, paymentState.selectedPaymentMethod)
        assertSame(visaCredit, card.paymentMethod)
    }

    @Test
    fun `a number failing the Luhn check is refused and blocks the card`() {
        val card = card(number = "4111111111111112")
        viewModel.validateCardNumber(card, visaCredit, luhnEnabled = true)
        assertTrue(lastEvent() is CardFormEvent.CardTypeNotSupported)

        viewModel.validationEvent.value = null
        viewModel.validateCard(card, visaCredit)
        assertNull(lastEvent())
        assertNull(paymentState.selectedCreditCard)
    }

    @Test
    fun `a brand the shop does not take is refused`() {
        val card = card().apply { cardTypeLocal = "MASTERCARD" }
        viewModel.validateCardNumber(card, visaCredit, luhnEnabled = false)
        assertTrue(lastEvent() is CardFormEvent.CardTypeNotSupported)
    }

    @Test
    fun `a debit answer from the BIN lookup blocks the card, a failed lookup keeps the last answer`() {
        val card = card()
        binAnswer = "DEBIT"
        viewModel.getCardType(card)
        assertTrue(lastEvent() is CardFormEvent.InvalidCardTypeDetected)

        binAnswer = null
        viewModel.getCardType(card)
        viewModel.validateCard(card, visaCredit)
        assertTrue(lastEvent() is CardFormEvent.InvalidCardTypeDetected)
        assertNull(paymentState.selectedCreditCard)
    }

    @Test
    fun `field checks report the first failing rule`() {
        viewModel.validateHolderName(card(holder = ""))
        assertEquals(CardFormValidationViewModel.EMPTY_HOLDER_NAME, (lastEvent() as CardFormEvent.EmptyFieldDetected).field)
        viewModel.validateHolderName(card(holder = "Ana"))
        assertTrue(lastEvent() is CardFormEvent.CardHolderLengthDetected)

        viewModel.validateSecurityCode(card(cvv = "12"))
        assertTrue(lastEvent() is CardFormEvent.CardSecurityCodeDetected)
        viewModel.validateSecurityCode(card().apply { cardTypeLocal = "AMERICAN_EXPRESS"; securityCode = "1234" })
        assertTrue(lastEvent() is CardFormEvent.CardFormSecurityIsValid)

        val lastYear = (Calendar.getInstance()[Calendar.YEAR] - 1).toString()
        viewModel.validateCardExpirationDate(card().apply { expirationYear = lastYear; expiration = "06/$lastYear" })
        assertTrue(lastEvent() is CardFormEvent.InvalidDateDetected)
        viewModel.validateCardExpirationDate(card().apply { expiration = "0/0" })
        assertEquals(CardFormValidationViewModel.EMPTY_EXPIRATION_DATE, (lastEvent() as CardFormEvent.EmptyFieldDetected).field)
    }

    @Test
    fun `the form's header names the shop that confirms the order`() {
        val form = CardFormViewModel()
        form.startViewModel(Shop().apply { name = "Pizzeria Rambla"; businessTypeId = "RESTAURANT" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("El monto del pedido se descontará de la tarjeta una vez que Pizzeria Rambla confirme el envío", form.paymentHeader.value)
    }

    @Test
    fun `the error counter reports each kind of error in the order it first happened`() {
        val counter = CardFormErrorCounter()
        assertEquals("(not set)", counter.getErrors())
        counter.countEmptyError("holder.name.field")
        counter.countEmptyError("holder.name.field")
        counter.sumInvalidCvv()
        counter.countEmptyError("unknown.field")
        assertEquals("missing_name:2,invalid_cvv:1", counter.getErrors())
        assertEquals(3, counter.getErrorCount())
    }
}
