/*
 * Holds the card form's state as LiveData that the form observes, and builds a card from it.
 * startViewModel asks for two feature flags, then sets the layout from the first online,
 * non-WebPay supported payment method, then may post a header. The flag reply arrives later
 * through a callback. That reply shows or hides the scan icon and sets debit validation.
 * updateFieldsByCardBrand and updateIsDebitAccepted refine the CVV length and the header.
 * createCard copies the current field values into one shared CreditCard and returns it, so every
 * call changes and returns that same object.
 */
package com.renretix.paymentui.cardform.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.fwf.businesslogic.entities.FwfFeature
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.model.utils.CountryEnum
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.removeSpaces
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.shopping.Shop
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.paymentui.R
import com.renretix.paymentui.cardform.CardForm
import com.renretix.paymentui.cardform.tracking.CardFormTracking
import com.renretix.paymentui.utils.CardUtils
import com.renretix.paymentui.utils.Features

/**
 * View model for the card form. In charge of tracking the FWF features needed by the payment UI
 * and creating the [CreditCard] from the form fields.
 */
internal class CardFormViewModel : BaseViewModel() {

    /**
     * Resolved from Koin on first access, without synchronization, so first access should come
     * from a single thread.
     */
    val cardFormTracking by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<CardFormTracking>() }

    val locationDataRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<LocationDataRepository>() }

    private val fwfExecutor by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<FwfExecutor>() }

    private val paymentStateRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PaymentStateRepository>() }

    internal val creditCard = CreditCard()

    /**
     * Only the flag callback writes this. It stays false until that reply arrives, or for good if
     * the reply lacks the flag.
     */
    var validateDebitCard = false
    val isDebitCardTypeEnabled
        get() = validateDebitCard

    val scanIconVisibility = MutableLiveData<Int>().apply { value = View.GONE }

    // Payment Method Data
    val paymentVisibility = MutableLiveData<Int>().apply { value = View.GONE }

    val paymentBrand = MutableLiveData<Int>().apply { value = Int.default() }

    val paymentHeader = MutableLiveData<String>().apply { value = String.empty() }

    val paymentHeaderVisibility = MutableLiveData<Int>().apply { value = View.VISIBLE }

    // Form Data
    val cardNumber = MutableLiveData<String>().apply { value = String.empty() }

    val cardHolder = MutableLiveData<String>().apply { value = String.empty() }

    val cardSecurity = MutableLiveData<String>().apply { value = String.empty() }

    /**
     * Starts at 26, and nothing in this class changes it.
     */
    val cardNameLength = MutableLiveData<Int>().apply { value = CARD_HOLDER_CHAR_LIMIT }

    /**
     * Stays at 3 until updateFieldsByCardBrand posts a length for the brand.
     */
    val cardCvvLength = MutableLiveData<Int>().apply { value = 3 }

    val cardExpirationDate = MutableLiveData<String>().apply { value = String.empty() }

    var type: String = String.empty()

    private fun executeFwf() {
        // Both features default to false. Their effects are not in place when startViewModel
        // returns, because they arrive through this callback.
        fwfExecutor.getListFeatures(listOf(FwfFeature(Features.CARD_SCAN.value, false), FwfFeature(Features.AND_BIN_DEBIT_VALIDATION.value, false)), true) { features ->
            onFwfResponse(features)
        }
    }

    private fun onFwfResponse(fwfResponse: HashMap<String, FwfResult?>) {
        // A flag that is absent or null in the reply leaves the matching state untouched, and is
        // not tracked.
        fwfResponse[Features.CARD_SCAN.value]?.let {
            cardFormTracking.trackFwf(it)
            scanIconVisibility.postValue(if (it.isEnabled) View.VISIBLE else View.GONE)
        }
        fwfResponse[Features.AND_BIN_DEBIT_VALIDATION.value]?.let {
            validateDebitCard = it.isEnabled
        }
    }

    /**
     * If no supported method is online after dropping nulls and WebPay, paymentVisibility stays
     * GONE and paymentBrand keeps its default.
     */
    private fun setFormLayout() {
        paymentStateRepository.supportedPaymentMethods
            .filterNotNull()
            .filter { !it.isWebPay }
            .firstOrNull { it.isOnline }
            ?.let {
                // Decidir carries its own logo drawable. Every other method gets the generic form,
                // and each form supplies the visibility and brand posted below.
                val form: CardForm = if (it.isDecidirType) {
                    CardForm.DecidirForm(R.drawable.image_paymentmethod_decidir)
                } else {
                    CardForm.Form()
                }
                paymentVisibility.postValue(form.visibility)
                paymentBrand.postValue(form.brand)
            }
    }

    internal fun updateFieldsByCardBrand(cardBrand: String) {
        // This is an exact, case-sensitive match. Any other string, empty included, gets the
        // standard CVV length.
        val cvvLength = when (cardBrand) {
            "AMERICAN_EXPRESS" -> CardUtils.AMERICAN_EXPRESS_CVV_LENGTH
            else -> CardUtils.CVV_LENGTH
        }
        cardCvvLength.postValue(cvvLength)
    }

    /**
     * Both the session and the shop must enable auth and capture. A null shop gives false.
     */
    private fun isAuthAndCapture(shop: Shop?): Boolean = shop?.let {
        session.isAuthAndCaptureEnable() && it.isAuthAndCaptureEnabled
    } ?: false

    private fun onlyCreditCardAccepted(shop: Shop?): Boolean {
        // A null selected country never matches Chile's code, so the result then depends only on
        // auth and capture.
        return (CountryEnum.CHILE.code == locationDataRepository.selectedCountry?.code ||
            isAuthAndCapture(shop))
    }

    internal fun updateIsDebitAccepted(shop: Shop) {
        // Nothing is posted when debit is accepted. Since postValue delivers only the latest
        // pending value, a call right after startViewModel replaces the business-type header.
        if (onlyCreditCardAccepted(shop)) {
            paymentHeader.postValue("El pago online en este local es sólo con tarjetas de crédito")
        }
    }

    /**
     * The flag request and layout setup run before the header check, and the header is posted only
     * for a non-empty business type, with the shop's name in its placeholder.
     */
    internal fun startViewModel(shop: Shop) {
        executeFwf()
        setFormLayout()
        // A null or empty id leaves the header empty. Otherwise the shop name fills %s, and a null
        // name prints as "null".
        shop.businessTypeId?.let {
            if (it.isNotEmpty()) {
                paymentHeader.postValue("El monto del pedido se descontará de la tarjeta una vez que %s confirme el envío".format(shop.name))
            }
        }
    }

    internal fun createCard(brand: String, month: String, year: String): CreditCard {
        // For example, "4111 1111 1111 1234" becomes "4111111111111234". That gives suffix "1234"
        // and bin "411111".
        val number: String? = cardNumber.value?.removeSpaces()

        with(creditCard) {
            // This writes into the shared creditCard, so a card returned by an earlier call
            // changes as well.
            isSelected = true
            cardNumber = number
            cardTypeLocal = brand
            cardType = brand
            cardName = CardUtils.getCardBrand(brand)
            holderName = cardHolder.value?.trim()
            securityCode = cardSecurity.value?.trim()
            suffix = number?.takeLast(SUFFIX_LENGTH) ?: String.empty()
            // The qualified this reaches the LiveData field, because inside with the plain name
            // cardNumber means the card's own property.
            bin = this@CardFormViewModel.cardNumber.value?.removeSpaces()?.take(BIN_LENGTH)
            requiresSecurityCode = true

            expirationMonth = month
            expirationYear = year

            // For example, month "05" and year "27" give "05 / 27".
            expiration = "$month / $year"

            return@createCard this
        }
    }

    fun updateRejectedCard(rejectedCard: CreditCard) {
        // Only the number and holder are refilled. Security code and expiry keep their current
        // values.
        cardNumber.postValue(rejectedCard.cardNumber)
        cardHolder.postValue(rejectedCard.holderName)
    }

    companion object {
        private const val SUFFIX_LENGTH = 4
        private const val BIN_LENGTH = 6
        private const val LAST_TWO_DIGITS = 2
        private const val CARD_HOLDER_CHAR_LIMIT = 26
    }
}
