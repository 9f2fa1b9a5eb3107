/*
 * Validates a card payment form and reports each outcome as a one-shot event on validationEvent.
 * Per-field methods check the number, expiry, holder name, security code and document one at a
 * time, while validate and validateCard check the whole form. A form that passes is stored in the
 * shared PaymentState by cardFormIsValidated. getCardType's callback sets isValidCardType and
 * validateCardNumber sets isLuhnValidCard; validateCard reads both flags, so it reflects only the
 * latest of those calls. updateCartPaymentMethodInfo pushes the selected payment method to the
 * cart and reports success or failure.
 */
package com.renretix.checkout.cardform.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.cart.service.CartManager
import com.renretix.checkout.cardform.validator.CardValidator
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.CardTypeEnum
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.payments.repositories.AuthorizationAndCaptureCallback
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.utils.Event
import com.renretix.utils.payment.CardUtils
import org.koin.core.component.inject
import com.renretix.paymentui.utils.LuhnValidator

class CardFormValidationViewModel : BaseViewModel() {

    private val cardValidator: CardValidator by inject()
    private val paymentMethodsRepository: PaymentMethodsRepository by inject()
    private val checkoutStateRepository: CheckoutStateRepository by inject()
    private val cartManager: CartManager by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    /**
     * Resolved only when .value is first read. It holds the payment selection that validate and
     * cardFormIsValidated write and updateCartPaymentMethodInfo reads.
     */
    private val paymentState: Lazy<PaymentState> = PeyaKoinJavaComponent.inject(PaymentState::class.java)

    /**
     * Every result is sent with postValue, so these methods may be called off the main thread. As
     * with any LiveData, several posts before the main thread runs may leave observers seeing only
     * the last one.
     */
    val validationEvent: MutableLiveData<Event<CardFormEvent>> = MutableLiveData()

    /**
     * Both flags start true, so validateCard treats card type and Luhn as passed until
     * identifyCardType or validateCardNumber has set them.
     */
    private var isValidCardType = true
    private var isLuhnValidCard = true

    fun getCardType(creditCard: CreditCard) {
        // A missing BIN or country code is sent as an empty string rather than null.
        paymentMethodsRepository.getCardType(
            creditCard.bin.orEmpty(),
            locationDataRepository.getCountryCode() ?: String.empty(),
            object : AuthorizationAndCaptureCallback {
                override fun success(result: String) {
                    identifyCardType(result)
                }

                // No event is posted and isValidCardType keeps its previous value.
                override fun error(e: Throwable) {
                    // lookup failures are ignored
                }
            }
        )
    }

    /**
     * Sends whatever payment method PaymentState holds at call time, so validate or
     * cardFormIsValidated must run first for this form's method to be sent. The two lambdas turn
     * the cart result into success and failure events.
     */
    fun updateCartPaymentMethodInfo() {
        cartManager.updateCartPaymentMethodInfo(
            paymentState.value.selectedPaymentMethod,
            {
                validationEvent.postValue(Event(CardFormEvent.UpdatePaymentMethodSuccess()))
            },
            {
                validationEvent.postValue(Event(CardFormEvent.UpdatePaymentMethodFail()))
            }
        )
    }

    @Deprecated("Used for control card form layout")
    internal fun validate(card: CreditCard, document: String?, paymentMethod: PaymentMethod) {
        // The method is stored before any check, so it is kept even when validation fails.
        paymentState.value.selectedPaymentMethod = paymentMethod
        // Checks run in this order and only the first failure is posted. Each cardValidator call
        // here counts as a pass when it returns true; for example, a false from cardIsNotSupported
        // posts CardTypeNotSupported.
        if (card.cardNumber.orEmpty().isEmpty()) {
            validationEvent.postValue(Event(CardFormEvent.EmptyFieldDetected(field = EMPTY_CARD_NUMBER)))
        } else if (!cardValidator.cardIsNotSupported(paymentMethod, card.cardTypeLocal.orEmpty())) {
            validationEvent.postValue(Event(CardFormEvent.CardTypeNotSupported()))
        } else if (!cardValidator.cardNumberLengthIsInvalid(card.cardNumber.orEmpty())) {
            validationEvent.postValue(Event(CardFormEvent.CardNumberLengthDetected()))
        } else if (!cardValidator.expirationDateError(card.expirationMonth.orEmpty(), card.expirationYear.orEmpty())) {
            validationEvent.postValue(Event(CardFormEvent.InvalidDateDetected()))
        } else if (card.holderName.orEmpty().isEmpty()) {
            validationEvent.postValue(Event(CardFormEvent.EmptyFieldDetected(field = EMPTY_HOLDER_NAME)))
        } else if (!cardValidator.holderFormatError(card.holderName.orEmpty())) {
            validationEvent.postValue(Event(CardFormEvent.CardHolderLengthDetected()))
        } else if (card.securityCode.orEmpty().isEmpty()) {
            validationEvent.postValue(Event(CardFormEvent.EmptyFieldDetected(field = EMPTY_CVV)))
        } else if (!cardValidator.securityCodeError(card.securityCode.orEmpty(), card.cardTypeLocal.orEmpty())) {
            validationEvent.postValue(Event(CardFormEvent.CardSecurityCodeDetected()))
        } else if (document.isNullOrEmpty() && paymentMethod.isMercadoPagoType) {
            validationEvent.postValue(Event(CardFormEvent.EmptyFieldDetected(field = EMPTY_RUT)))
        } else if (!cardValidator.documentError(document, paymentMethod) && paymentMethod.isMercadoPagoType) {
            validationEvent.postValue(Event(CardFormEvent.InvalidDocumentDetected()))
        } else if (!checkoutStateRepository.selectedShop?.isAuthAndCaptureEnabled.notNull() && session.isAuthAndCaptureEnable()) {
            cardFormIsValidated(card, document, paymentMethod)
        } else {
            getCardType(card)
        }
    }

    internal fun validateCard(
        card: CreditCard,
        document: String?,
        paymentMethod: PaymentMethod,
        ignoreCvvValidation: Boolean,
    ) {
        // Delegates the whole-form check and passes the cached type and Luhn flags left by earlier
        // calls.
        val isCardValid: Boolean = cardValidator.isCardValid(
            card = card,
            document = document,
            paymentMethod = paymentMethod,
            isValidCardType = isValidCardType,
            luhnValidated = isLuhnValidCard,
            ignoreCvvValidation = ignoreCvvValidation,
        )
        // An invalid card posts no event from this method.
        if (isCardValid) {
            cardFormIsValidated(card, document, paymentMethod)
        }
    }

    internal fun validateCardNumber(
        card: CreditCard,
        paymentMethod: PaymentMethod,
        luhnEnabled: Boolean,
        shouldTrack: Boolean = false,
        onlineCardSupportValidation: Boolean,
    ) {
        // CardUtils decides from the number, the country code and the luhnEnabled switch whether
        // the checksum applies.
        val isLuhnEnable = CardUtils.isLuhnEnable(card.cardNumber.orEmpty(), locationDataRepository.getCountryCode().orEmpty(), luhnEnabled)

        // The flag is set before the empty check, so the cached value follows every call. When
        // isLuhnEnable is false, the flag is true for any digits.
        isLuhnValidCard = if (isLuhnEnable) {
            isLuhnEnable && LuhnValidator.isValid(card.cardNumber.orEmpty())
        } else {
            true
        }

        if (card.cardNumber.orEmpty().isEmpty()) {
            validationEvent.postValue(Event(CardFormEvent.EmptyFieldDetected(shouldTrack = shouldTrack, field = EMPTY_CARD_NUMBER)))
        } else if (isLuhnEnable && !LuhnValidator.isValid(card.cardNumber.orEmpty())) {
            validationEvent.postValue(Event(CardFormEvent.CardTypeNotSupported(shouldTrack = shouldTrack)))
        } else if (!onlineCardSupportValidation && !cardValidator.cardIsNotSupported(paymentMethod, card.cardTypeLocal.orEmpty())) {
            validationEvent.postValue(Event(CardFormEvent.CardTypeNotSupported(shouldTrack = shouldTrack)))
        } else if (!cardValidator.cardNumberLengthIsInvalid(card.cardNumber.orEmpty())) {
            validationEvent.postValue(Event(CardFormEvent.CardNumberLengthDetected(shouldTrack = shouldTrack)))
        } else {
            validationEvent.postValue(Event(CardFormEvent.CardFormNumberIsValid()))
        }
    }

    /**
     * Removing every "0/0" lets an untouched placeholder count as empty. "0/0" becomes "" and
     * posts EmptyFieldDetected, while "10/05" becomes "15" and goes on to cardValidator.
     */
    internal fun validateCardExpirationDate(
        card: CreditCard,
        shouldTrack: Boolean = false,
    ) = if (card.expiration.orEmpty().replace("0/0", String.empty()).isEmpty()) {
        // Empty-field events here and in the holder, security code and document checks carry no
        // shouldTrack. Only the format errors forward it.
        validationEvent.postValue(Event(CardFormEvent.EmptyFieldDetected(field = EMPTY_EXPIRATION_DATE)))
    } else if (!cardValidator.expirationDateError(card.expirationMonth.orEmpty(), card.expirationYear.orEmpty())) {
        validationEvent.postValue(Event(CardFormEvent.InvalidDateDetected(shouldTrack = shouldTrack)))
    } else {
        validationEvent.postValue(Event(CardFormEvent.CardFormExpirationIsValid()))
    }

    internal fun validateHolderName(card: CreditCard, shouldTrack: Boolean = false) = if (card.holderName.orEmpty().isEmpty()) {
        validationEvent.postValue(Event(CardFormEvent.EmptyFieldDetected(field = EMPTY_HOLDER_NAME)))
    } else if (!cardValidator.holderFormatError(card.holderName.orEmpty())) {
        validationEvent.postValue(Event(CardFormEvent.CardHolderLengthDetected(shouldTrack = shouldTrack)))
    } else {
        validationEvent.postValue(Event(CardFormEvent.CardFormHolderNameIsValid()))
    }

    internal fun validateSecurityCode(card: CreditCard, shouldTrack: Boolean = false) = if (card.securityCode.orEmpty().isEmpty()) {
        validationEvent.postValue(Event(CardFormEvent.EmptyFieldDetected(field = EMPTY_CVV)))
    } else if (!cardValidator.securityCodeError(card.securityCode.orEmpty(), card.cardTypeLocal.orEmpty())) {
        validationEvent.postValue(Event(CardFormEvent.CardSecurityCodeDetected(shouldTrack = shouldTrack)))
    } else {
        validationEvent.postValue(Event(CardFormEvent.CardFormSecurityIsValid()))
    }

    /**
     * For methods without isMercadoPagoType both branches fail, so the document is reported valid
     * even when it is null.
     */
    internal fun validateDocument(document: String?, paymentMethod: PaymentMethod, shouldTrack: Boolean = false) = if (document.isNullOrEmpty() && paymentMethod.isMercadoPagoType) {
        validationEvent.postValue(Event(CardFormEvent.EmptyFieldDetected(field = EMPTY_RUT)))
    } else if (!cardValidator.documentError(document, paymentMethod) && paymentMethod.isMercadoPagoType) {
        validationEvent.postValue(Event(CardFormEvent.InvalidDocumentDetected(shouldTrack = shouldTrack)))
    } else {
        validationEvent.postValue(Event(CardFormEvent.CardFormDocumentIsValid()))
    }

    /**
     * Links the method to the card and makes the card both the selected and the added card in
     * PaymentState before posting. Observers of CardFormIsValidated therefore find the state
     * already filled.
     */
    private fun cardFormIsValidated(card: CreditCard, document: String?, paymentMethod: PaymentMethod) {
        card.paymentMethod = paymentMethod
        paymentState.value.apply {
            selectedPaymentMethod = paymentMethod
            selectedCreditCard = card
            creditCardAdded = card
        }
        validationEvent.postValue(Event(CardFormEvent.CardFormIsValidated()))
    }

    /**
     * Compares the raw lookup result with the DEBIT code. A debit card is rejected and flagged for
     * validateCard, and any other value is mapped by CardUtils and reported. The flag is set
     * inside each branch before postValue runs.
     */
    private fun identifyCardType(cardType: String) {
        validationEvent.postValue(
            if (cardType == CardTypeEnum.DEBIT.code) {
                isValidCardType = false
                Event(CardFormEvent.InvalidCardTypeDetected(shouldTrack = false))
            } else {
                isValidCardType = true
                Event(CardFormEvent.CardTypeIdentified(cardType = CardUtils.getCardType(cardType)))
            },
        )
    }

    companion object {
        /**
         * Keys placed in EmptyFieldDetected to tell which field was left empty.
         */
        const val EMPTY_CARD_NUMBER = "card.number.field"
        const val EMPTY_EXPIRATION_DATE = "card.expiration.field"
        const val EMPTY_HOLDER_NAME = "holder.name.field"
        const val EMPTY_CVV = "cvv.field"
        const val EMPTY_RUT = "rut.field"
        private const val DOC_REGEX = "[^\\d\\w]|_"
        private const val HOLDER_REGEX = "[^A-Za-z\\s]"
    }
}
