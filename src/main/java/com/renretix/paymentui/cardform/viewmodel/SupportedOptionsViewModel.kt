/*
 * Turns card-form input into CardFormEvent values posted on one LiveData, and picks the payment
 * options and images the form shows. Highlighting and image loading both read options through
 * sortedOptions, so they see the same options in the same order. Apart from the LiveData, no state
 * is kept between calls.
 */
package com.renretix.paymentui.cardform.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentMethodOption
import com.renretix.paymentui.utils.CardUtils
import com.renretix.paymentui.utils.Event

class SupportedOptionsViewModel : BaseViewModel() {

    /**
     * postValue may be called off the main thread, and observers get the value on the main thread,
     * so quick successive posts can collapse into the last one.
     */
    internal val eventTriggered = MutableLiveData<Event<CardFormEvent>>()

    internal fun highlightSelectedOption(cardBrand: String, cardNumber: String, paymentMehtodList: List<PaymentMethod>) {
        eventTriggered.postValue(
            Event(
                when {
                    // The brand check comes before the number check, so a known brand fades the
                    // rest and highlights the option whose type matches it ignoring case, or no
                    // option if none matches.
                    cardBrand != "UNKNOWN" -> {
                        CardFormEvent.PaymentOptionFaded(
                            itShouldFade = true,
                            paymentOption = sortedOptions(paymentMehtodList).firstOrNull { it.type.equalsIgnoreCase(cardBrand) }
                        )
                    }
                    // With an unknown brand and no digits typed, the event falls back to its
                    // defaults.
                    cardNumber.isEmpty() -> {
                        CardFormEvent.PaymentOptionFaded()
                    }
                    else -> {
                        // Digits are typed but the brand is unknown, so options fade with none
                        // highlighted.
                        CardFormEvent.PaymentOptionFaded(itShouldFade = true)
                    }
                }
            )
        )
    }

    internal fun identifyCardType(cardType: String) {
        eventTriggered.postValue(Event(CardFormEvent.CardTypeIdentified(cardType = CardUtils.getCardType(cardType))))
    }

    internal fun identifySupportedCardBrand(cardNumber: String) {
        eventTriggered.postValue(Event(CardFormEvent.CardBrandIdentified(cardBrand = CardUtils.getCardProduct(cardNumber))))
    }

    internal fun loadOptionImages(paymentMehtodList: List<PaymentMethod>): List<Pair<String, Boolean>> {
        return sortedOptions(paymentMehtodList).map { option ->
            option.image
        }.filterNot {
            // Only options without an image are left out
            it == null || it == String.empty()
        }.map {
            // Example: images "a" at index 1 and "b" at index 2 become [("a", false), ("b",
            // false)].
            it.orEmpty() to false
        }
    }

    // Options of the last online method (WebPay methods excluded), ordered by index
    private fun sortedOptions(paymentMehtodList: List<PaymentMethod>): List<PaymentMethodOption> {
        // Example: online methods with ids 3 and 7 give the options of id 7. last throws
        // NoSuchElementException when no online non-WebPay method remains, and options with index
        // 0 or below are dropped.
        return paymentMehtodList.filter {
            it.isWebPay.not() && it.isWebPayOneClick.not()
        }.sortedBy { it.id }.last { it.isOnline }.options.orEmpty().filter { it.index > 0 }.sortedBy { it.index }
    }
}
