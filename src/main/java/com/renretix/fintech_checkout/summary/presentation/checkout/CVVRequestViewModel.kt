/*
 * Supplies the CVV entry screen with the expected digit count, the hint text and the card-type
 * label for one card, all read from the card data, which must be assigned first.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import androidx.lifecycle.ViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.CardCVVData

class CVVRequestViewModel : ViewModel(), PeyaKoinComponent {

    lateinit var cardCVVData: CardCVVData

    // Falls back to the brand's default length and stores it on the card data
    fun getCardCVVLength(): Int = cardCVVData.cvvDigits ?: if (isGenericCardBrand()) {
        // For example, a non-Amex brand with no stored digits gets 3 here, and later calls return
        // the stored 3 directly.
        cardCVVData.cvvDigits = GENERIC_CVV_DIGITS
        GENERIC_CVV_DIGITS
    } else {
        cardCVVData.cvvDigits = AMEX_CVV_DIGITS
        AMEX_CVV_DIGITS
    }

    fun getCardCVVInputHelpStringId(): Int {
        return if (isGenericCardBrand()) {
            R.string.cvv_input_card_generic_hint
        } else {
            R.string.cvv_input_card_amex_hint
        }
    }

    fun getCardTypeStringId(): Int {
        // Any type other than the credit value, including an unknown one, is labeled as debit.
        return if (cardCVVData.type.equals(CardCVVData.CardType.CARD_TYPE_CREDIT.value)) {
            R.string.credit_text_value
        } else {
            R.string.debit_text_value
        }
    }

    private fun isGenericCardBrand(): Boolean {
        return !cardCVVData.cardBrand.equals(CardCVVData.CardBrand.CARD_BRAND_AMEX.value)
    }

    companion object {
        private const val GENERIC_CVV_DIGITS = 3
        private const val AMEX_CVV_DIGITS = 4
    }
}
