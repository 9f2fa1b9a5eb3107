/*
 * Implements the card form field checks, each returning true when its input passes, and combines
 * them. formFieldsValidated chains the four field checks with short-circuit AND and turns null
 * card fields into empty strings. isCardValid adds shop support and two caller-supplied flags, so
 * a card is valid only if every check is true.
 */
package com.renretix.paymentui.cardform.validator

import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.paymentui.utils.PaymentMethodUtils
import java.util.Calendar

class CardValidator : CardValidatorContract {

    companion object {
        /** The highest valid month number **/
        private const val MAX_MONTH = 12

        /** The lowest valid month number **/
        private const val MIN_MONTH = 1

        /** Offset from the zero-based calendar month to the month number **/
        private const val MIN_VAL = 1
        /** The maximum length of the holder name **/
        private const val CARD_HOLDER_NAME_LENGTH_MAX = 26

        /** The minimum length of the holder name **/
        private const val CARD_HOLDER_NAME_LENGTH_MIN = 2

        /** The allowed length range of the card number **/
        private const val CARD_LENGTH_MAX = 19
        private const val CARD_LENGTH_MIN = 12

        /** The regex pattern for Holder names **/
        private val CARD_HOLDER_NAME_PATTERN = "[a-zA-Z]+\\s[ a-zA-Z]{1,26}".toRegex()
    }

    /**
     * A card type of UNKNOWN is rejected outright; any other type returns whatever
     * PaymentMethodUtils.isCardSupportedByShop reports for this payment method.
     */
    override fun cardIsNotSupported(paymentMethod: PaymentMethod, cardType: String): Boolean {
        return if (cardType != "UNKNOWN") {
            PaymentMethodUtils.isCardSupportedByShop(paymentMethod, cardType)
        } else {
            false
        }
    }

    /**
     * True for 12 to 19 characters inclusive, so 16 digits pass and 11 fail.
     */
    override fun cardNumberLengthIsInvalid(cardNumber: String): Boolean {
        val isLengthValid = cardNumber.length in CARD_LENGTH_MIN..CARD_LENGTH_MAX
        return isLengthValid
    }

    /**
     * True when the month is 1 to 12 and the date is not before the current month. With
     * Calendar.MONTH 5 (June) in the current year, month 6 passes and month 5 fails. A blank or
     * non-numeric month makes toInt throw, giving false.
     */
    override fun expirationDateError(month: String, year: String): Boolean {
        return try {
            val calendar = Calendar.getInstance()
            val currentYear = calendar[Calendar.YEAR]
            val currentMonth = calendar[Calendar.MONTH]
            val expiringMonth = if (month == String.empty()) Int.default() else month.toInt()
            val expiringYear = if (year == String.empty()) Int.default() else year.toInt()

            ((month.toInt() in MIN_MONTH..MAX_MONTH)
                    && ((expiringYear > currentYear) || ((expiringYear >= currentYear)
                    && expiringMonth >= (currentMonth + MIN_VAL))))
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The trimmed name must be letters, one whitespace, then 1 to 26 letters or spaces, so "Ab Cd"
     * passes and a single word fails; the 2 to 26 length limit is checked on the untrimmed text.
     */
    override fun holderFormatError(cardHolder: String): Boolean {
        val matchesPattern = CARD_HOLDER_NAME_PATTERN.matches(cardHolder.trim())
        val matchesLengthRequirements = cardHolder.length in CARD_HOLDER_NAME_LENGTH_MIN..CARD_HOLDER_NAME_LENGTH_MAX
        return matchesPattern && matchesLengthRequirements
    }

    override fun securityCodeError(securityCode: String, brand: String): Boolean {
        // American Express, matched without regard to case, needs four characters and every other
        // brand needs three; only the length is checked.
        val cvvLength = if (brand.equalsIgnoreCase("AMERICAN_EXPRESS")) 4 else 3
        return (securityCode.length == cvvLength)
    }

    fun formFieldsValidated(card: CreditCard): Boolean {
        return cardNumberLengthIsInvalid(card.cardNumber.orEmpty())
                && holderFormatError(card.holderName.orEmpty())
                && expirationDateError(card.expirationMonth.orEmpty(), card.expirationYear.orEmpty())
                && securityCodeError(card.securityCode.orEmpty(), card.cardTypeLocal.orEmpty())
    }

    fun isCardValid(card: CreditCard, paymentMethod: PaymentMethod, isValidCardType: Boolean, luhnValidated: Boolean): Boolean {
        return cardIsNotSupported(paymentMethod, card.cardTypeLocal.orEmpty()) && formFieldsValidated(card) &&
                isValidCardType && luhnValidated
    }
}
