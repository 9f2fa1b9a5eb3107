/*
 * Turns card-number input on a card form into UI signals: CardFormEvent values wrapped in Event go
 * to eventTriggered, and two Boolean LiveData carry lookup errors and a dialog request.
 * handlePyBrandIdentification looks up card info from the first six digits through the injected
 * GetCardInfo and stores the result in cardInfo, which checkFadeCvv reads later.
 * cardInfoServiceCalled is shared state that limits the lookup to once per entry of a six-digit
 * prefix. Option fading and option images both come from sortedOptions, so they use the same
 * ordered option list of the shop.
 */
package com.renretix.checkout.cardform.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.utils.InputUtils
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.checkout.cardform.CardInfo
import com.renretix.checkout.cardform.GetCardInfo
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.models.payment.PaymentMethodOption
import com.renretix.models.models.shopping.Shop
import com.renretix.utils.Event
import com.renretix.utils.payment.CardUtils
import java.util.Locale
import org.koin.core.component.inject

class SupportedOptionsViewModel : BaseViewModel() {
    var cardInfo: CardInfo? = null

    private val getCardInfoService by inject<GetCardInfo>()

    /**
     * Set to true inside the launched task rather than before the launch, and set back to false
     * only when the cleaned number drops below six digits.
     */
    private var cardInfoServiceCalled = false

    private val _cardBrandIdentificationError = MutableLiveData<Boolean>()
    val cardBrandIdentificationError: LiveData<Boolean>
        get() = _cardBrandIdentificationError

    private val _showDialog: MutableLiveData<Boolean> = MutableLiveData()
    val showDialog: LiveData<Boolean> get() = _showDialog

    /**
     * Every event is sent with postValue, so the senders can run off the main thread.
     */
    internal val eventTriggered = MutableLiveData<Event<CardFormEvent>>()

    fun checkFadeCvv() {
        val cardInfo = cardInfo
        if (cardInfo != null) {
            // A missing requiresSecurityCode counts as true, so the security code stays enabled.
            triggerEnableSecurityCode(cardInfo.requiresSecurityCode ?: true)
        }
    }

    fun handlePyBrandIdentification(cardNumber: String) {
        val cleanedCardNumber = InputUtils.cleanText(cardNumber)

        // Dropping below six digits resets the flag, so typing a sixth digit again starts a new
        // lookup. For example, going from 7 digits to 5 and back to 6 starts a second lookup.
        if (cleanedCardNumber.length < 6) {
            cardInfoServiceCalled = false
            triggerEnableSecurityCode(true)
        } else {
            // While the flag is set, later digits never trigger another lookup, even if the first
            // six digits change.
            if (!cardInfoServiceCalled) {
                // Card info is looked up by the first six digits of the card number
                val bin = cleanedCardNumber.substring(0, 6)

                fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                    _cardBrandIdentificationError.postValue(true)
                }

                launchTaskViewModel(onError = ::onError) {
                    cardInfoServiceCalled = true
                    cardInfo = getCardInfoService(bin)

                    // A null lookup result also posts the identification error.
                    cardInfo?.let { info ->
                        when {
                            // OPERATION_NOT_ALLOWED is checked first, so a result with both errors
                            // shows the dialog. Otherwise the scheme is lowercased and then
                            // capitalized, so "VISA" becomes "Visa" before the brand lookup.
                            info.errors?.contains("OPERATION_NOT_ALLOWED") == true -> _showDialog.postValue(true)
                            info.errors?.contains("GENERIC_ERROR") == true -> _cardBrandIdentificationError.postValue(true)
                            else -> triggerCardBrandEvent(info.scheme!!.lowercase(Locale.getDefault()).capitalize())
                        }
                    } ?: _cardBrandIdentificationError.postValue(true)
                }
            }
        }
    }

    internal fun highlightSelectedOption(cardBrand: String, cardNumber: String, shop: Shop) {
        // A known brand fades every option but its match (all of them if the shop lacks it); UNKNOWN
        // with typed digits fades them all, and an empty number shows them all again.
        val event = if (cardBrand != "UNKNOWN") {
            // This is null when no option type matches the brand, ignoring case.
            val option = sortedOptions(shop).firstOrNull {
                it.type.equalsIgnoreCase(cardBrand)
            }

            Event(CardFormEvent.PaymentOptionFaded(itShouldFade = true, paymentOption = option))
        } else if (cardNumber.isEmpty()) {
            Event(CardFormEvent.PaymentOptionFaded(itShouldFade = false))
        } else {
            Event(CardFormEvent.PaymentOptionFaded(itShouldFade = true))
        }

        eventTriggered.postValue(event)
    }

    internal fun identifyCardType(cardType: String) {
        // Maps the type string through CardUtils and then posts it.
        val paymentTypeModel = CardUtils.getCardType(cardType)
        val event = Event(CardFormEvent.CardTypeIdentified(cardType = paymentTypeModel))
        eventTriggered.postValue(event)
    }

    internal fun identifySupportedCardBrand(cardNumber: String) {
        // Here the brand comes from the card number itself, while triggerCardBrandEvent derives it
        // from a brand name.
        val cardTypeSelector = CardUtils.getCardProduct(cardNumber)
        val event = Event(CardFormEvent.CardBrandIdentified(cardBrand = cardTypeSelector))
        eventTriggered.postValue(event)
    }

    /**
     * Null images are dropped, and each remaining image is paired with false.
     */
    internal fun loadOptionImages(shop: Shop): List<Pair<String, Boolean>> =
        sortedOptions(shop).map { it.image }
            .filterNotNull()
            .map { it to false }

    internal fun triggerCardBrandEvent(cardBrand: String) {
        val cardTypeSelector = CardUtils.getCardTypeByBrand(cardBrand)
        val event = Event(CardFormEvent.CardBrandIdentified(cardBrand = cardTypeSelector))
        eventTriggered.postValue(event)
    }

    internal fun triggerEnableSecurityCode(enableCVV: Boolean) {
        val event = Event(CardFormEvent.EnableCardSecurityCode(isEnabled = enableCVV))
        eventTriggered.postValue(event)
    }

    /**
     * Uses the online method with the highest id, leaving out WebPay and WebPayOneClick methods.
     * last throws NoSuchElementException when none of them is online.
     */
    private fun sortedOptions(shop: Shop): List<PaymentMethodOption> {
        val onlinePaymentMethod =
            shop.paymentMethods.filter { !it.isWebPay && !it.isWebPayOneClick }
                .sortedBy { it.id }.last { it.isOnline }

        // Only options with a positive index are kept, sorted ascending, so indices 0, 3 and 1
        // give 1 and then 3.
        return onlinePaymentMethod.options.orEmpty().filter { it.index > 0 }
            .sortedBy { it.index }
    }
}
