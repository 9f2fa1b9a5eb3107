/*
 * Validates a card form one field at a time and reports each result as a one-shot Event posted to
 * validationEvent. Each field validator runs its checks in order and posts the event for the first
 * one that fails, or a valid event if none fail. validateCard judges the whole card through
 * CardValidator using two flags kept between calls: isValidCardType, which the asynchronous
 * card-type lookup sets, and isLuhnValidCard, which validateCardNumber sets. Run getCardType and
 * validateCardNumber before validateCard so those flags describe the current card. A passing card
 * is written into the shared payment state, which updateCartPaymentMethodInfo later reads to
 * update the cart.
 */
package com.renretix.paymentui.cardform.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.baseui.viewmodel.BaseViewModel
import org.koin.core.component.inject
import com.renretix.models.cart.CartRepository
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.CardTypeEnum
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.payments.repositories.AuthorizationAndCaptureCallback
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.paymentui.cardform.validator.CardValidator
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.CardFormExpirationIsValid
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.CardFormHolderNameIsValid
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.CardFormIsValidated
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.CardFormNumberIsValid
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.CardFormSecurityIsValid
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.CardHolderLengthDetected
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.CardNumberLengthDetected
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.CardSecurityCodeDetected
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.CardTypeIdentified
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.CardTypeNotSupported
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.EmptyFieldDetected
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.InvalidCardTypeDetected
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.InvalidDateDetected
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.UpdatePaymentMethodFail
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent.UpdatePaymentMethodSuccess
import com.renretix.paymentui.utils.CardUtils
import com.renretix.paymentui.utils.Event
import com.renretix.paymentui.utils.LuhnValidator
import kotlinx.coroutines.launch

class CardFormValidationViewModel : BaseViewModel() {

    private val cardValidator: CardValidator by inject()
    private val paymentMethodsRepository: PaymentMethodsRepository by inject()
    private val cartManager: CartRepository by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    private val paymentStateRepository: PaymentStateRepository by inject()

    /**
     * Observers get one Event per validation call; all posts use postValue, so they reach
     * observers on the main thread after the call returns.
     */
    val validationEvent = MutableLiveData<Event<CardFormEvent>>()
    /**
     * Starts true so validateCard does not reject a card before the type lookup answers; only a
     * debit result from the lookup sets it to false.
     */
    private var isValidCardType = true
    /**
     * Starts true and is recomputed on every validateCardNumber call, so validateCard sees the
     * result for the number checked last.
     */
    private var isLuhnValidCard = true

    /**
     * The card and method are stored in the shared payment state before the event is posted, so
     * observers handling CardFormIsValidated read the updated selection.
     */
    private fun cardFormIsValidated(card: CreditCard, paymentMethod: PaymentMethod) {
        card.paymentMethod = paymentMethod
        paymentStateRepository.paymentState.apply {
            selectedPaymentMethod = paymentMethod
            selectedCreditCard = card
            creditCardAdded = card
        }
        validationEvent.postValue(Event(CardFormIsValidated()))
    }

    private fun identifyCardType(cardType: String) {
        // A lookup result equal to the debit code blocks validation through isValidCardType; any
        // other code is mapped to a display card type and re-enables the card.
        val event = if (cardType == CardTypeEnum.DEBIT.code) {
            isValidCardType = false
            InvalidCardTypeDetected(shouldTrack = false)
        } else {
            isValidCardType = true
            CardTypeIdentified(cardType = CardUtils.getCardType(cardType))
        }
        validationEvent.postValue(Event(event))
    }

    fun getCardType(creditCard: CreditCard) {
        // A missing bin or country code is sent as an empty string rather than skipping the
        // lookup.
        paymentMethodsRepository.getCardType(
            creditCard.bin.orEmpty(),
            locationDataRepository.getCountryCode() ?: String.empty(),
            object : AuthorizationAndCaptureCallback {
                override fun success(result: String) {
                    identifyCardType(result)
                }

                // On failure isValidCardType keeps its previous value and no event is posted.
                override fun error(e: Throwable) {
                    // Lookup failures are ignored
                }
            })
    }

    fun updateCartPaymentMethodInfo() {
        viewModelScope.launch {
            // Sends whatever selectedPaymentMethod currently holds, which cardFormIsValidated
            // sets; the coroutine is cancelled if the view model is cleared.
            cartManager.updateCartPaymentMethodInfo(
                paymentMethod = paymentStateRepository.paymentState.selectedPaymentMethod,
                success = { validationEvent.postValue(Event(UpdatePaymentMethodSuccess())) },
                error = { validationEvent.postValue(Event(UpdatePaymentMethodFail())) })
        }
    }

    internal fun validateCard(card: CreditCard, paymentMethod: PaymentMethod) {
        // Only a passing card posts an event; a failing one posts nothing here, so per-field
        // errors must come from the field validators.
        if (cardValidator.isCardValid(
                card,
                paymentMethod,
                isValidCardType,
                isLuhnValidCard
            )
        ) {
            cardFormIsValidated(card, paymentMethod)
        }
    }

    internal fun validateCardExpirationDate(card: CreditCard, shouldTrack: Boolean = false) {
        val event: Event<CardFormEvent>
        when {
            // An expiration made only of "0/0" counts as empty: "0/0" becomes "" and gives
            // EmptyFieldDetected, while "12/25" is unchanged and goes on to the date check.
            card.expiration.orEmpty().replace("0/0", String.empty()).isEmpty() -> {
                event =
                    Event(EmptyFieldDetected(field = EMPTY_EXPIRATION_DATE))
            }
            // The invalid-date event fires when expirationDateError returns false, so true from it
            // means the month and year passed.
            !cardValidator.expirationDateError(card.expirationMonth.orEmpty(), card.expirationYear.orEmpty()) -> {
                event = Event(InvalidDateDetected(shouldTrack = shouldTrack))
            }
            else -> event = Event(CardFormExpirationIsValid())
        }
        validationEvent.postValue(event)
    }

    internal fun validateCardNumber(
        card: CreditCard,
        paymentMethod: PaymentMethod,
        luhnEnabled: Boolean,
        shouldTrack: Boolean = false
    ) {
        // CardUtils decides from the number, the country code and the caller's luhnEnabled flag
        // whether the checksum applies.
        val isLuhnEnable = CardUtils.isLuhnEnable(
            card.cardNumber.orEmpty(),
            locationDataRepository.getCountryCode().orEmpty(),
            luhnEnabled
        )

        // With the checksum in force the flag equals the Luhn result; otherwise it is true. For
        // example, a number failing the checksum under an enabled check sets it to false, and the
        // next validateCard receives false.
        isLuhnValidCard = if (isLuhnEnable) isLuhnEnable && LuhnValidator.isValid(card.cardNumber.orEmpty()) else true

        val event: Event<CardFormEvent>
        // Order matters: empty, then checksum, then supported type, then length; a checksum
        // failure is reported as CardTypeNotSupported, the same event as an unsupported type.
        when {
            card.cardNumber.orEmpty().isEmpty() -> {
                event = Event(EmptyFieldDetected(shouldTrack = shouldTrack, field = EMPTY_CARD_NUMBER))
            }
            (isLuhnEnable && !LuhnValidator.isValid(card.cardNumber.orEmpty())) -> {
                event = Event(CardTypeNotSupported(shouldTrack = shouldTrack))
            }
            // cardIsNotSupported returning false produces the error, so true from it means the
            // type is accepted for this payment method.
            !cardValidator.cardIsNotSupported(paymentMethod, card.cardTypeLocal.orEmpty()) -> {
                event = Event(CardTypeNotSupported(shouldTrack = shouldTrack))
            }
            // As above, false from cardNumberLengthIsInvalid is the failing case.
            !cardValidator.cardNumberLengthIsInvalid(card.cardNumber.orEmpty()) -> {
                event = Event(CardNumberLengthDetected(shouldTrack = shouldTrack))
            }
            else -> event = Event(CardFormNumberIsValid())
        }
        validationEvent.postValue(event)
    }

    internal fun validateHolderName(card: CreditCard, shouldTrack: Boolean = false) {
        val event: Event<CardFormEvent>
        when {
            card.holderName.orEmpty().isEmpty() -> {
                event = Event(EmptyFieldDetected(field = EMPTY_HOLDER_NAME))
            }
            // False from holderFormatError yields the length error; true means the name is
            // accepted.
            !cardValidator.holderFormatError(card.holderName.orEmpty()) -> {
                event = Event(CardHolderLengthDetected(shouldTrack = shouldTrack))
            }
            else -> event = Event(CardFormHolderNameIsValid())
        }
        validationEvent.postValue(event)
    }

    internal fun validateSecurityCode(card: CreditCard, shouldTrack: Boolean = false) {
        val event: Event<CardFormEvent>
        when {
            card.securityCode.orEmpty().isEmpty() -> {
                event = Event(EmptyFieldDetected(field = EMPTY_CVV))
            }
            // The code is checked against the locally detected card type, so cardTypeLocal must be
            // set first for the right length rule to apply.
            !cardValidator.securityCodeError(
                card.securityCode.orEmpty(),
                card.cardTypeLocal.orEmpty()
            ) -> {
                event = Event(CardSecurityCodeDetected(shouldTrack = shouldTrack))
            }
            else -> event = Event(CardFormSecurityIsValid())
        }
        validationEvent.postValue(event)
    }

    /**
     * Field keys carried by EmptyFieldDetected so the view can tell which field is empty.
     */
    companion object {
        const val EMPTY_HOLDER_NAME = "holder.name.field"
        const val EMPTY_CARD_NUMBER = "card.number.field"
        const val EMPTY_EXPIRATION_DATE = "card.expiration.field"
        const val EMPTY_CVV = "cvv.field"
    }
}
