/*
 * Validates card form input for checkout. isCardValid combines the shop support check,
 * formFieldsValidated (number length, holder name, expiry and, unless skipped, CVV length), the
 * caller's card-type and Luhn flags, and the document rule. Only the number-length rule reads the
 * location repository, to widen the limit for Paraguay. The expiry rule reads the device calendar
 * on every call.
 */
package com.renretix.checkout.cardform.validator

import com.renretix.model.utils.CountryEnum
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.utils.payment.PaymentMethodUtils

import java.util.Calendar

// The contract checks return true when the checked value is valid.
internal class CardValidator(
    private val location: LocationDataRepository
) : CardValidatorContract {

    companion object {
        private const val MIN_VAL = 1
        private const val MIN_MONTH = MIN_VAL
        private const val MAX_MONTH = 12
        /**
         * Letters, one whitespace character, then 1 to 26 letters or spaces. "Ana Lopez" matches,
         * but a single word such as "Ana" does not.
         */
        private val CARD_HOLDER_NAME_PATTERN = "[a-zA-Z]+\\s[ a-zA-Z]{1,26}".toRegex()
        private const val CARD_HOLDER_NAME_LENGTH_MIN = 2
        private const val CARD_HOLDER_NAME_LENGTH_MAX = 26
        private const val CARD_LENGTH_MIN = 12
        private const val CARD_LENGTH_MAX = 19
        private const val CARD_LENGTH_MAX_PY = 20
    }

    /**
     * True only when the type is not "UNKNOWN" and PaymentMethodUtils reports that the shop
     * accepts it.
     */
    override fun cardIsNotSupported(paymentMethod: PaymentMethod, cardType: String): Boolean = cardType != "UNKNOWN" && PaymentMethodUtils.isCardSupportedByShop(paymentMethod, cardType)

    /**
     * True when the length is within 12..19, or 12..20 when the location country code equals
     * Paraguay's. A 20-character number therefore passes only there.
     */
    override fun cardNumberLengthIsInvalid(cardNumber: String): Boolean = if (location.getCountryCode().equals(CountryEnum.PARAGUAY.code)) cardNumber.length in CARD_LENGTH_MIN..CARD_LENGTH_MAX_PY else cardNumber.length in CARD_LENGTH_MIN..CARD_LENGTH_MAX

    /**
     * True only for a MercadoPago-type method with a non-null, non-empty document. isCardValid
     * consults this only for that type.
     */
    override fun documentError(document: String?, paymentMethod: PaymentMethod): Boolean = paymentMethod.isMercadoPagoType && !document.isNullOrEmpty()

    /**
     * Calendar.MONTH is zero-based, so adding MIN_MONTH makes it comparable with the 1-based input
     * month. When Calendar.MONTH is 2, month "3" of the current year passes and "2" fails. Any
     * later year passes for months 1..12. A blank or non-numeric month makes month.toInt() throw,
     * and the catch turns that into false.
     */
    override fun expirationDateError(month: String, year: String): Boolean {
        val result: Boolean
        try {
            val calendar = Calendar.getInstance()
            val currentYear: Int = calendar.get(Calendar.YEAR)
            val currentMonth: Int = calendar.get(Calendar.MONTH)
            val monthToInt: Int = if (month.equals(String.empty())) Int.default() else month.toInt()
            val yearToInt: Int = if (year.equals(String.empty())) Int.default() else year.toInt()
            result = (month.toInt() in MIN_VAL..MAX_MONTH) && (yearToInt > currentYear || (yearToInt >= currentYear && monthToInt >= currentMonth + MIN_MONTH))

            return result
        } catch (nfe: java.lang.Exception) {
            return false
        }
    }

    /**
     * Checks run left to right and stop at the first false. The CVV check is added only when
     * ignoreCvvValidation is false.
     */
    fun formFieldsValidated(card: CreditCard, ignoreCvvValidation: Boolean): Boolean = if (ignoreCvvValidation) {
        cardNumberLengthIsInvalid(card.cardNumber.orEmpty()) && holderFormatError(card.holderName.orEmpty()) && expirationDateError(
            card.expirationMonth.orEmpty(),
            card.expirationYear.orEmpty()
        )
    } else {
        cardNumberLengthIsInvalid(card.cardNumber.orEmpty()) && holderFormatError(card.holderName.orEmpty()) && expirationDateError(
            card.expirationMonth.orEmpty(),
            card.expirationYear.orEmpty()
        ) && securityCodeError(card.securityCode.orEmpty(), card.cardTypeLocal.orEmpty())
    }

    /**
     * The pattern is matched against the trimmed name, but the 2..26 length bound is checked on
     * the raw string, so surrounding spaces count toward the limit.
     */
    override fun holderFormatError(cardHolder: String): Boolean {
        return cardHolder.trim().matches(CARD_HOLDER_NAME_PATTERN) && cardHolder.length in CARD_HOLDER_NAME_LENGTH_MIN..CARD_HOLDER_NAME_LENGTH_MAX
    }

    fun isCardValid(
        card: CreditCard,
        document: String?,
        paymentMethod: PaymentMethod,
        isValidCardType: Boolean,
        luhnValidated: Boolean,
        ignoreCvvValidation: Boolean
    ): Boolean {
        // True for any non-MercadoPago method. For MercadoPago, it requires a non-empty document.
        val documentValid = !paymentMethod.isMercadoPagoType || documentError(document, paymentMethod)

        return cardIsNotSupported(paymentMethod, card.cardTypeLocal.orEmpty()) && formFieldsValidated(
            card,
            ignoreCvvValidation
        ) && isValidCardType && documentValid && luhnValidated
    }

    /**
     * True when the code has 4 characters for a brand equal to AMERICAN_EXPRESS under
     * equalsIgnoreCase, and 3 characters for any other brand, including an empty one.
     */
    override fun securityCodeError(securityCode: String, brand: String): Boolean = securityCode.length == if (brand.equalsIgnoreCase("AMERICAN_EXPRESS")) {
        4
    } else {
        3
    }
}
