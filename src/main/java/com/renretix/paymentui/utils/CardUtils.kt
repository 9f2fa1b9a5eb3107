/*
 * Detects a card's brand from its digits with regular expressions, builds CVV length filters, and
 * makes labels for card forms. getCardProduct tries the local-brand patterns first, then the
 * international ones, and returns the first brand that matches. The Visa, Mastercard, American
 * Express and Diners checks switch between two pattern sets using the shared luhnEnabled flag, and
 * the Luhn set adds per-country exclusion patterns. Only isLuhnEnable writes that flag and
 * countryCode, so brand detection follows whatever the last call to it set. Until that call, the
 * non-Luhn patterns are used and no exclusions apply.
 */
package com.renretix.paymentui.utils

import android.text.InputFilter
import com.renretix.baseui.utils.InputUtils
import com.renretix.model.utils.CountryEnum
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.models.payment.CardTypeEnum
import com.renretix.activities.checkout.CardOperationType
import com.renretix.utils.payment.CardBinPattern
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern

object CardUtils {

    /**
     * Default CVV length for every brand except American Express, used by calculateCvvLength.
     */
    const val CVV_LENGTH = 3
    const val AMERICAN_EXPRESS_CVV_LENGTH = 4

    private const val CARD_HOLDER_CHAR_MAXIMUM = 26
    private const val CARD_HOLDER_CHAR_MINIMUM = 2
    private const val CARD_FAKE_IDENTIFIER = " (fake)"

    private const val AMERICAN_EXPRESS = "american_express"
    /**
     * Every brand pattern ends in [0-9]{0,}, so a partly typed number already matches once its
     * prefix is complete; "4" alone is detected as Visa.
     */
    private val CARD_VISA_PATTERN = "^4[0-9]{0,}\$"
    /**
     * Matches a prefix of 51 to 55, or one in the 2221 to 2720 range, for example "2720" but not
     * "2721".
     */
    private val CARD_MASTERCARD_PATTERN = "^5[1-5]\\d{0,}\$|^2(?:2(?:2[1-9]|[3-9]\\d)|[3-6]\\d{2}|7(?:[01]\\d|20))\\d{0,}\$"
    private val CARD_AMERICAN_EXPRESS_PATTERN = "^3[47][0-9]{0,}\$"
    private val CARD_DINERS_PATTERN = "^3(?:0[0-5]|[68][0-9])[0-9]{0,}\$"
    private val CARD_NEVADA_PATTERN = "^504363[0-9]{0,}\$"
    private val CARD_NARANJA_PATTERN = "^589562[0-9]{0,}\$"
    private val CARD_CABAL_PATTERN = "^(589657|60420[123456789]|60421[012345679]|6042[23456789]|6043|604400)[0-9]{0,}\$"
    private val CARD_ARGENCARD_PATTERN = "^501105[0-9]{0,}\$"
    private val CARD_NATIVA_PATTERN = "^(546553|520053|527601|531847|546553|554472)[0-9]{0,}\$"
    private val CARD_WALMART_PATTERN = "^522135[0-9]{0,}\$"
    private val CARD_CORDOBESA_PATTERN = "^(542702|544764|550073|528824)[0-9]{0,}\$"
    private val CARD_CMR_PATTERN = "^(557039|517310|536596|524123|530064)[0-9]{0,}\$"

    /**
     * Chooses which pattern set the Visa, Mastercard, Amex and Diners checks use; false until
     * isLuhnEnable sets it.
     */
    private var luhnEnabled = false

    /**
     * Country used to pick exclusion patterns in Luhn mode; written by isLuhnEnable and read by
     * getCardProduct.
     */
    var countryCode: String = String.empty()

    @JvmStatic
    @JvmOverloads
    fun calculateCvvLength(creditCardType: String = String.empty()): Array<InputFilter> {
        // The type is compared with equalsIgnoreCase, so the "AMERICAN_EXPRESS" string from
        // getCardProduct gets a filter of 4; an empty or any other type gets 3.
        return if (creditCardType.equalsIgnoreCase(AMERICAN_EXPRESS)) {
            arrayOf(InputFilter.LengthFilter(AMERICAN_EXPRESS_CVV_LENGTH))
        } else {
            arrayOf(InputFilter.LengthFilter(CVV_LENGTH))
        }
    }

    private fun getCardOperationValue(cardOperation: String): String {
        // Any operation other than credit, including an empty string, is labelled as debit.
        return if (cardOperation.equalsIgnoreCase(CardOperationType.CREDIT.operation)) {
            "Crédito"
        } else {
            "Débito"
        }
    }

    @JvmStatic
    fun getCardProduct(cardNumber: String): String {
        // Spaces are stripped so that text already grouped by formatCardTextForBrand is still
        // detected.
        val cardText = cardNumber.replace(" ", "").trim()

        // Order matters because the prefix sets overlap: "546553..." fits both the Nativa pattern
        // and the 5[1-5] Mastercard pattern, and returns NATIVA only because Nativa is checked
        // first.
        return when {
            isNaranjaCard(cardText) -> "NARANJA"
            isCabalCard(cardText) -> "CABAL"
            isNevadaCard(cardText) -> "NEVADA"
            isArgencardCard(cardText) -> "ARGENCARD"
            isNativaCard(cardText) -> "NATIVA"
            isCordobesaCard(cardText) -> "CORDOBESA"
            isCMRCard(cardText) -> "CMR_FALABELLA"
            isWallmartCard(cardText) -> "WALMART"
            isMasterCardCard(cardText, countryCode) -> "MASTERCARD"
            isVisaCard(cardText, countryCode) -> "VISA"
            isAmericanExpressCard(cardText) -> "AMERICAN_EXPRESS"
            isDinersCard(cardText, countryCode) -> "DINERS"
            else -> "UNKNOWN"
        }
    }

    private fun isVisaCard(card: String, countryCode: String): Boolean {
        var matcherVisa: Matcher
        var matcherVisaExcluded: Matcher

        // Luhn mode adds an extra inclusion pattern and a country-specific exclusion; otherwise
        // the exclusion is nonePattern, which never rejects a non-empty number.
        if (luhnEnabled) {
            matcherVisa = Pattern.compile(CARD_VISA_PATTERN + "|${CardBinPattern.Inclusion.CARD_VISA_PATTERN_DEBIT_AR}").matcher(card)
            matcherVisaExcluded = getExclusionVisaPattern(countryCode).matcher(card)
        } else {
            matcherVisa = Pattern.compile(CARD_VISA_PATTERN).matcher(card)
            matcherVisaExcluded = nonePattern().matcher(card)
        }

        return includesBin(matcherVisa, matcherVisaExcluded)
    }

    private fun isMasterCardCard(card: String, countryCode: String): Boolean {
        var matcherMasterCard: Matcher
        var matcherMasterCardExcluded: Matcher

        if (luhnEnabled) {
            // In Luhn mode, any number starting with 5 counts, which is wider than the 51 to 55
            // range of CARD_MASTERCARD_PATTERN.
            matcherMasterCard = Pattern.compile("^(5[0-9]{0,}\$|(2(221|222|223|224|225|226|227|228|229|23|24|25|26|27|28|29|3|4|5|6|70|71|720))[0-9]{0,}\$)" + "|${CardBinPattern.Inclusion.CARD_MASTER_PATTERN_DEBIT_AR}").matcher(card)
            matcherMasterCardExcluded = getExclusionMasterPattern(countryCode).matcher(card)
        } else {
            matcherMasterCard = Pattern.compile(CARD_MASTERCARD_PATTERN).matcher(card)
            matcherMasterCardExcluded = nonePattern().matcher(card)
        }

        return includesBin(matcherMasterCard, matcherMasterCardExcluded)
    }

    private fun isAmericanExpressCard(card: String): Boolean {
        val matcherAmericanExpress: Matcher = if (luhnEnabled) {
            Pattern.compile("^(34|37)[0-9]{0,}\$").matcher(card)
        } else {
            Pattern.compile(CARD_AMERICAN_EXPRESS_PATTERN).matcher(card)
        }
        return matcherAmericanExpress.matches()
    }

    private fun isDinersCard(card: String, countryCode: String): Boolean {
        var matcherDiners: Matcher
        var matcherDinersMatcher: Matcher

        if (luhnEnabled) {
            // Luhn mode accepts any 30, 36, 38 or 39 prefix, while the non-Luhn pattern takes only
            // 300 to 305, 36 and 38.
            matcherDiners = Pattern.compile("^3(?:6|8|9|0)[0-9]{0,}\$").matcher(card)
            matcherDinersMatcher = getExclusionDinersPattern(countryCode).matcher(card)
        } else {
            matcherDiners = Pattern.compile(CARD_DINERS_PATTERN).matcher(card)
            matcherDinersMatcher = nonePattern().matcher(card)
        }

        return includesBin(matcherDiners, matcherDinersMatcher)
    }

    /**
     * A match on includes counts unless the exclusion matcher matches too.
     */
    private fun includesBin(includes: Matcher, notIncludes: Matcher): Boolean {
        return includes.matches() && !notIncludes.matches()
    }

    private fun getExclusionDinersPattern(countryCode: String): Pattern {
        val countryEnum = CountryEnum.getEnum(countryCode)
        // Only Argentina has a Diners exclusion, which rejects numbers starting 3646 or 3648 even
        // though they fit the inclusion pattern.
        return if (countryEnum === CountryEnum.ARGENTINA) {
            Pattern.compile("^(3646|3648)[0-9]{0,}\$")
        } else {
            nonePattern()
        }
    }

    private fun getExclusionVisaPattern(countryCode: String): Pattern {
        val countryEnum = CountryEnum.getEnum(countryCode)
        return when (countryEnum) {
            CountryEnum.CHILE -> {
                Pattern.compile(CardBinPattern.Exclusion.CARD_VISA_PATTERN_CL)
            }
            CountryEnum.ARGENTINA -> {
                // For Argentina, the 491580 prefix is excluded along with the CardBinPattern
                // exclusion list, joined by regex alternation.
                Pattern.compile( "^(491580)[0-9]{0,}$|"
                        + CardBinPattern.Exclusion.CARD_VISA_PATTERN_CREDIT_AR)
            }
            else -> {
                nonePattern()
            }
        }
    }

    private fun getExclusionMasterPattern(countryCode: String): Pattern {
        val countryEnum = CountryEnum.getEnum(countryCode)
        return when (countryEnum) {
            CountryEnum.CHILE -> {
                Pattern.compile(CardBinPattern.Exclusion.CARD_MASTER_PATTERN_CL)
            }
            CountryEnum.ARGENTINA -> {
                Pattern.compile(CardBinPattern.Exclusion.CARD_MASTER_PATTERN_CREDIT_AR)

            }
            else -> {
                nonePattern()
            }
        }
    }

    private fun isNaranjaCard(card: String): Boolean {
        return Pattern.compile(CARD_NARANJA_PATTERN).matcher(card).matches()
    }

    private fun isCabalCard(card: String): Boolean {
        return Pattern.compile(CARD_CABAL_PATTERN).matcher(card).matches()
    }

    private fun isNevadaCard(card: String): Boolean {
        return Pattern.compile(CARD_NEVADA_PATTERN).matcher(card).matches()
    }

    private fun isArgencardCard(card: String): Boolean {
        return Pattern.compile(CARD_ARGENCARD_PATTERN).matcher(card).matches()
    }

    private fun isNativaCard(card: String): Boolean {
        return Pattern.compile(CARD_NATIVA_PATTERN).matcher(card).matches()
    }

    private fun isCordobesaCard(card: String): Boolean {
        return Pattern.compile(CARD_CORDOBESA_PATTERN).matcher(card).matches()
    }

    private fun isCMRCard(card: String): Boolean {
        return Pattern.compile(CARD_CMR_PATTERN).matcher(card).matches()
    }

    private fun isWallmartCard(card: String): Boolean {
        return Pattern.compile(CARD_WALMART_PATTERN).matcher(card).matches()
    }

    @JvmStatic
    fun getCardType(cardType: String): String {
        return when {
            // Matches the enum name exactly and case-sensitively, and returns its code; "debit" in
            // lower case gives "UNKNOWN".
            cardType == CardTypeEnum.DEBIT.name -> CardTypeEnum.DEBIT.code
            cardType == CardTypeEnum.CREDIT.name -> CardTypeEnum.CREDIT.code
            else -> "UNKNOWN"
        }
    }

    /**
     * Produces for example "Crédito· Exp:", with no space before the middle dot.
     */
    @JvmStatic
    fun loadCardExpirationLabel(cardOperation: String): String =
        "${getCardOperationValue(cardOperation)}· Exp:"

    private fun isExpirationDateValid(editingMonth: Int, editingYear: Int): Boolean {
        return try {
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so 1 is added to compare with a 1 to 12 month; in May
            // (index 4), month 5 of the current year is valid and month 4 is not.
            val currentMonth = calendar.get(Calendar.MONTH)
            editingYear > currentYear ||
                    editingYear == currentYear && editingMonth >= currentMonth + 1
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            false
        }
    }

    private fun nonePattern(): Pattern {
        // An empty pattern only matches() an empty string, so as an exclusion it removes nothing
        // that an inclusion pattern could match.
        return Pattern.compile(String.empty())
    }

    /**
     * The brand string passed in is the one from getCardProduct; the result is trimmed of leading
     * and trailing spaces.
     */
    fun formatCardTextForBrand(number: String, type: String): String =
        InputUtils.defaultCreditCardFormat(number, type).trim()

    /**
     * Turns a getCardProduct code into a display name; "UNKNOWN" and any unlisted code give an
     * empty string.
     */
    fun getCardBrand(currentCardType: String): String = when (currentCardType) {
        "DINERS" -> "Diners"
        "MASTERCARD" -> "Mastercard"
        "ELO" -> "Elo"
        "HIPERCARD" -> "Hipercard"
        "VISA" -> "Visa"
        "NARANJA" -> "Naranja"
        "CABAL" -> "Cabal"
        "NEVADA" -> "Nevada"
        "ARGENCARD" -> "Argencard"
        "NATIVA" -> "Nativa"
        "WALMART" -> "Walmart"
        "CORDOBESA" -> "Cordobesa"
        "CMR_FALABELLA" -> "CMR Falabella"
        "AMERICAN_EXPRESS" -> "American Express"
        else -> String.empty()
    }

    /**
     * Stores the flag and country for later getCardProduct calls, then returns true only when the
     * flag is on and the card fits a Visa, Mastercard, Diners or Amex pattern.
     */
    fun isLuhnEnable(card: String, countryCode: String, luhnEnabled: Boolean): Boolean {
        this.luhnEnabled = luhnEnabled
        CardUtils.countryCode = countryCode
        // In Argentina, a number that matches a local brand returns false even if it also fits
        // Visa or Mastercard.
        return if (CountryEnum.getEnum(countryCode) == CountryEnum.ARGENTINA) {
            luhnEnabled &&
                    !isArgentinaSpecialCase(card) &&
                    isLuhnApplicableCard(card, countryCode)
        } else {
            luhnEnabled &&
                    isLuhnApplicableCard(card, countryCode)
        }
    }

    /**
     * Local brands whose cards are not Luhn-checked in Argentina, even when they match a Luhn
     * brand.
     */
    private fun isArgentinaSpecialCase(card: String) = isNaranjaCard(card) ||
            isCabalCard(card) ||
            isNevadaCard(card) ||
            isArgencardCard(card) ||
            isNativaCard(card) ||
            isCMRCard(card) ||
            isCordobesaCard(card) ||
            isWallmartCard(card)

    /**
     * Runs in Luhn mode because isLuhnEnable has just set the flag, so the wider patterns and the
     * country exclusions apply here.
     */
    private fun isLuhnApplicableCard(card: String, countryCode: String): Boolean {
        return isVisaCard(card, countryCode) ||
                isMasterCardCard(card, countryCode) ||
                isDinersCard(card, countryCode) ||
                isAmericanExpressCard(card)
    }

}
