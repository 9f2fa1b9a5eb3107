/*
 * Holds the state of a card-entry form and turns what the user typed into a CreditCard.
 * startViewModel starts the flow: it requests three feature flags asynchronously, picks the form
 * layout from the shop's online payment method, and posts a header text. Flag results arrive later
 * through onFwfResponse, which sets the scan icon and the debit-card switches. The view binds to
 * the LiveData fields, which are updated with postValue so any thread can write them. createCard
 * fills one shared creditCard from those fields, and the fake security code depends on useFakeCVV
 * and on the card type stored last.
 */
package com.renretix.checkout.cardform.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renretix.R
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.paymentui.cardform.CardForm
import com.renretix.checkout.cardform.tracking.CardFormTracking
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.entities.FwfFeature
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.model.utils.CountryEnum
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.extensions.removeSpaces
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.shopping.Shop
import com.renretix.repository.ResourceProvider
import com.renretix.repository.verticaltext.VerticalTextManager
import com.renretix.repository.verticaltext.VerticalType
import com.renretix.utils.ShopUtils
import com.renretix.utils.payment.CardUtils

class CardFormViewModel : BaseViewModel() {

    /**
     * These lazy dependencies come from Koin on first access, without synchronization, so they
     * should be read from a single thread.
     */
    val cardFormTracking: CardFormTracking by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    val locationDataRepository: LocationDataRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    val verticalTextManager: VerticalTextManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val shopUtils: ShopUtils by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val fwfExecutor: FwfExecutor by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    /**
     * There is a single instance: each createCard call changes and returns this same object, so
     * earlier references to it see later changes too.
     */
    internal val creditCard: CreditCard = CreditCard()
    var useFakeCVV: Boolean = false
    var type: String = String.empty()
    var validateDebitCard: Boolean = false
    var pyDebitCardEnabled: Boolean = false

    val scanIconVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val paymentVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val paymentBrand = MutableLiveData<Int>().apply { value = Int.default() }
    val userDocumentVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val paymentHeader = MutableLiveData<String>().apply { value = String.empty() }
    val paymentHeaderVisibility = MutableLiveData<Int>().apply { value = View.VISIBLE }
    val cardNumber = MutableLiveData<String>().apply { value = String.empty() }
    val cardHolder = MutableLiveData<String>().apply { value = String.empty() }
    val cardSecurity = MutableLiveData<String>().apply { value = String.empty() }
    val document = MutableLiveData<String>().apply { value = String.empty() }
    val cardNameLength = MutableLiveData<Int>().apply { value = CARD_HOLDER_CHAR_LIMIT }
    /**
     * Starts at 3 and is switched to 4 for American Express by updateFieldsByCardBrand.
     */
    val cardCvvLength = MutableLiveData<Int>().apply { value = 3 }
    val cardExpirationDate = MutableLiveData<String>().apply { value = String.empty() }

    private fun executeFwf() {
        val fwfFeatures = listOf(
            FwfFeature(Features.CARD_SCAN.value, false),
            FwfFeature(Features.AND_BIN_DEBIT_VALIDATION.value, false),
            FwfFeature(Features.AND_PY_DEBIT_CARD.value, false)
        )

        // The callback gets a map keyed by feature name and passes it to onFwfResponse.
        fwfExecutor.getListFeatures(fwfFeatures, true) { responseValue ->
            onFwfResponse(responseValue)
        }
    }

    private fun getFakeSecurityCode(): String {
        return if (useFakeCVV) {
            // American Express cards use a four-digit security code
            if (creditCard.cardType == "AMERICAN_EXPRESS")
                FOUR_DIGIT_FAKE_CVV
            else
                THREE_DIGIT_FAKE_CVV
        } else String.empty()
    }

    private fun setFormLayout(shop: Shop) {
        // Takes the first online method that is not WebPay; first throws if no method matches.
        val onlinePayment = shop.paymentMethods.filter { !it.isWebPay }.first { it.isOnline }
        onlinePayment.takeIf { it.notNull() }?.let {
            // The branch order matters: Decidir wins first, then MercadoPago. Spreedly gets the
            // document field only in Chile, so a Spreedly shop elsewhere falls through to the
            // plain Form with the document hidden.
            val paymentForm = if (it.isDecidirType) {
                CardForm.DecidirForm(R.drawable.image_paymentmethod_decidir)
            } else if (it.isMercadoPagoType) {
                userDocumentVisibility.postValue(View.VISIBLE)
                CardForm.MercadoPagoForm(R.drawable.image_paymentmethod_mercado_pago)
            } else if (it.isSpreedlyType && CountryEnum.getEnum(locationDataRepository.getCountryCode().orEmpty()) == CountryEnum.CHILE) {
                userDocumentVisibility.postValue(View.VISIBLE)
                CardForm.Form()
            } else {
                CardForm.Form()
            }

            // Visibility and brand drawable come from the chosen CardForm variant.
            paymentVisibility.postValue(paymentForm.visibility)
            paymentBrand.postValue(paymentForm.brand)
        }
    }

    internal fun createCard(brand: String, month: String, year: String): CreditCard {
        // Spaces are removed from the number, e.g. "4111 1111 1111 1234" becomes
        // "4111111111111234".
        val bankBin = cardNumber.value?.removeSpaces()
        return creditCard.apply {
            isSelected = true
            cardNumber = bankBin
            cardTypeLocal = brand
            cardType = brand
            cardName = CardUtils.getCardBrand(brand)
            holderName = cardHolder.value?.trim()
            // A null holder value stays null; blank input is replaced by the fake code, or by the
            // empty string when no fake code is used.
            securityCode = cardSecurity.value?.trim()?.run {
                if (isEmpty()) getFakeSecurityCode() else this
            }
            // From the example number this gives "1234"; a null number gives an empty suffix.
            suffix = bankBin?.takeLast(SUFFIX_LENGTH).orEmpty()
            // From the same number this gives "411111"; a number shorter than six digits is kept
            // whole.
            bin = this@CardFormViewModel.cardNumber.value?.removeSpaces()?.take(BIN_LENGTH)
            // A fake code stands in for a real one, so the card is marked as not needing a
            // security code.
            requiresSecurityCode = !useFakeCVV
            expirationMonth = month
            expirationYear = year
            // The year is cut to its last two digits, e.g. month "05" and year "2027" become "05"
            // and "27" in the template.
            expiration = ResourceProvider.getString(
                com.renretix.checkout.R.string.credit_card_expiration,
                month,
                year.takeLast(LAST_TWO_DIGITS)
            )
        }
    }

    fun isDebitCardTypeEnabled(shop: Shop): Boolean {
        // validateDebitCard is only set once the flag response arrives, so before that this
        // depends on the shop alone.
        return shopUtils.isAuthAndCapture(shop) || validateDebitCard
    }

    fun onFwfResponse(responseValue: HashMap<String, FwfResult?>) {
        // A missing or null entry leaves the current value as it is, so each flag can arrive
        // independently.
        responseValue[Features.CARD_SCAN.value]?.let {
            cardFormTracking.trackFwf(it)
            val visibility = if (it.isEnabled) View.VISIBLE else View.GONE
            scanIconVisibility.postValue(visibility)
        }

        responseValue[Features.AND_BIN_DEBIT_VALIDATION.value]?.let {
            validateDebitCard = it.isEnabled
        }

        responseValue[Features.AND_PY_DEBIT_CARD.value]?.let {
            pyDebitCardEnabled = it.isEnabled
        }
    }

    fun setFakeSecurityCode(useFakeCVV: Boolean) {
        this.useFakeCVV = useFakeCVV
        // The security code is overwritten at once: false clears it to an empty string, and true
        // uses the code for the card type stored last.
        creditCard.securityCode = getFakeSecurityCode()
    }

    internal fun startViewModel(shop: Shop) {
        // The flags are fetched asynchronously, so the scan icon and debit switches may update
        // after the layout and header are set.
        executeFwf()
        setFormLayout(shop)
        // The header is only posted for a non-empty business type; otherwise it keeps its empty
        // default.
        shop.businessTypeId?.takeIf { it.isNotEmpty() }?.run {
            paymentHeader.postValue(
                ResourceProvider.getString(
                    com.renretix.checkout.R.string.online_payment_method_header,
                    verticalTextManager.getVerticalText(this, VerticalType.THE_LOWERCASE)
                )
            )
        }
    }

    /**
     * updateDebitPrepaid, updateIsDebitAccepted and startViewModel all post to paymentHeader, so
     * the value posted last is the one shown.
     */
    internal fun updateDebitPrepaid(debitPrepaidMessage: Boolean) {
        if (debitPrepaidMessage) {
            paymentHeader.postValue(ResourceProvider.getString(R.string.online_payment_method_debit_prepaid))
        }
    }

    internal fun updateFieldsByCardBrand(cardBrand: String) {
        // This follows the same American Express rule as the fake code, so the field length
        // matches its four-digit fake code.
        if (cardBrand == "AMERICAN_EXPRESS") {
            cardCvvLength.postValue(4)
        } else {
            cardCvvLength.postValue(3)
        }
    }

    internal fun updateIsDebitAccepted(shop: Shop) {
        if (shopUtils.onlyCreditCardAccepted(shop)) {
            paymentHeader.postValue(ResourceProvider.getString(R.string.online_payment_method_only_credit_card))
        }
    }

    /**
     * Only the number and holder name are restored; the security code and expiration date keep
     * their current values.
     */
    fun updateRejectedCard(rejectedCard: CreditCard) {
        cardNumber.postValue(rejectedCard.cardNumber)
        cardHolder.postValue(rejectedCard.holderName)
    }

    companion object {
        private const val FOUR_DIGIT_FAKE_CVV = "1111"
        private const val THREE_DIGIT_FAKE_CVV = "111"
        private const val BIN_LENGTH = 6
        private const val SUFFIX_LENGTH = 4
        private const val LAST_TWO_DIGITS = 2
        /**
         * Sets the initial maximum length of the card holder name field.
         */
        private const val CARD_HOLDER_CHAR_LIMIT = 26
    }
}
