/*
 * Sorts card numbers into product codes by matching each number against anchored prefix regexes,
 * and converts between display brand names, product codes and type codes. It also builds CVV
 * length filters, list positions, expiry labels and number formatting for display. isLuhnEnable
 * stores luhnEnabled and countryCode in this singleton, and getCardProduct and the private brand
 * checks read that state afterwards. So results depend on call order: until isLuhnEnable runs, the
 * plain constant patterns apply. In Luhn mode, wider inclusion patterns are used and
 * country-specific exclusion patterns are subtracted. Every check compiles its Pattern again on
 * each call.
 */
package com.renretix.utils.payment

import android.text.InputFilter

import com.renretix.R
import com.renretix.activities.checkout.CardOperationType
import com.renretix.baseui.utils.InputUtils
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.model.utils.CountryEnum
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.CardTypeEnum
import com.renretix.models.models.payment.CreditCard
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM
import com.renretix.repository.ResourceProvider
import com.renretix.utils.BuildConfigUtils

import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.koin.core.component.inject
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * An utility object to operate with Credit Cards.
 */
object CardUtils : PeyaKoinComponent {
    /**
     * Written by isLuhnEnable and read by getCardProduct for the Mastercard, Visa and Diners
     * checks; being a public var, other callers can also change it.
     */
    var countryCode: String = String.empty()
    /**
     * Set only by isLuhnEnable; it starts false, so the plain constant patterns apply until that
     * method runs with true.
     */
    private var luhnEnabled = false
    /**
     * Resolved on first use without synchronization, and read only by formatCardTextForBrand.
     */
    private val locationDataRepository: LocationDataRepository by inject(mode = LazyThreadSafetyMode.NONE)
    private const val CARD_FAKE_IDENTIFIER = " (fake)"

    /**
     * Each pattern is a fixed prefix followed by any number of digits, so partial input matches
     * once the whole prefix is typed: "5895621" matches, "58956" does not. Spaces make a match
     * fail, so numbers must be stripped first.
     */
    private const val CARD_NARANJA_PATTERN = "^589562[0-9]{0,}$"
    private const val CARD_CABAL_PATTERN = "^(589657|60420[123456789]|60421[012345679]|6042[23456789]|6043|604400)[0-9]{0,}$"
    private const val CARD_NEVADA_PATTERN = "^504363[0-9]{0,}$"
    private const val CARD_ARGENCARD_PATTERN = "^501105[0-9]{0,}$"
    private const val CARD_NATIVA_PATTERN = "^(546553|520053|527601|531847|546553|554472)[0-9]{0,}$"
    private const val CARD_CORDOBESA_PATTERN = "^(542702|544764|550073|528824)[0-9]{0,}$"
    private const val CARD_CMR_PATTERN = "^(557039|517310|536596|524123|530064)[0-9]{0,}$"
    private const val CARD_WALMART_PATTERN = "^522135[0-9]{0,}$"
    private const val CARD_MAESTRO_DEBIT_PY = "^(601638)[0-9]{0,}$"
    private const val CARD_VISA_PATTERN = "^4[0-9]{0,}$"
    /**
     * Covers 51–55, plus the 2-series from 2221 through 2720 through nested alternation: "2720…"
     * matches via 7(?:[01]\d|20), while "2721…" does not.
     */
    private const val CARD_MASTERCARD_PATTERN =
        "^5[1-5]\\d{0,}$|^2(?:2(?:2[1-9]|[3-9]\\d)|[3-6]\\d{2}|7(?:[01]\\d|20))\\d{0,}$"
    /**
     * Plain Diners covers prefixes 300–305, 36 and 38.
     */
    private const val CARD_DINERS_PATTERN = "^3(?:0[0-5]|[68][0-9])[0-9]{0,}$"
    private const val CARD_AMERICAN_EXPRESS_PATTERN = "^3[47][0-9]{0,}$"

    private const val CARD_HOLDER_CHAR_MINIMUM = 2
    private const val CARD_HOLDER_CHAR_MAXIMUM = 26
    const val CVV_LENGTH = 3
    const val AMERICAN_EXPRESS_CVV_LENGTH = 4
    private const val MAESTRO_CARD_NAME = "Maestro"
    private const val AMERICAN_EXPRESS = "american_express"
    private const val AMEX_ALIAS = "Amex"

    /**
     * A Position yielding a credit card on the active list.
     */
    enum class CardLocationType {
        UNIQUE, FIRST, LAST, INTERMEDIATE
    }

    /**
     * Calculate which cvv length should be validated.
     */
    @JvmStatic
    @JvmOverloads
    fun calculateCvvLength(creditCardType: String = String.empty()): Array<InputFilter> =
        if (creditCardType.equalsIgnoreCase(AMERICAN_EXPRESS)) {
            arrayOf<InputFilter>(InputFilter.LengthFilter(AMERICAN_EXPRESS_CVV_LENGTH))
        } else {
            arrayOf<InputFilter>(InputFilter.LengthFilter(CVV_LENGTH))
        }

    /**
     * The Amex check takes no country, so no exclusion list ever applies to it.
     */
    private fun isLuhnApplicableCard(card: String, countryCode: String): Boolean {
        return isVisaCard(card, countryCode) ||
                isMasterCardCard(card, countryCode) ||
                isDinersCard(card, countryCode) ||
                isAmericanExpressCard(card)
    }

    /**
     * Used only by isLuhnEnable for Argentina, to keep these local brands out of the Luhn check.
     */
    private fun isArgentinaSpecialCase(card: String): Boolean {
        return isNaranjaCard(card) ||
                isCabalCard(card) ||
                isNevadaCard(card) ||
                isArgencardCard(card) ||
                isNativaCard(card) ||
                isCMRCard(card) ||
                isCordobesaCard(card) ||
                isWallmartCard(card)
    }

    /**
     * Anything other than the credit operation, compared ignoring case, gets the debit label.
     */
    private fun getCardOperationValue(cardOperation: String): String =
        if (cardOperation.equalsIgnoreCase(CardOperationType.CREDIT.operation)) {
            ResourceProvider.getString(R.string.card_operation_credit)
        } else {
            ResourceProvider.getString(R.string.card_operation_debit)
        }

    /**
     * Get the [CardLocationType] of a credit card.
     */
    @JvmStatic
    fun getCardPosition(list: List<BasePaymentMethodListVM>, item: BasePaymentMethodListVM): CardLocationType {
        // Expects a non-empty list, because first() throws on an empty one. Size 1 gives UNIQUE
        // even if item is not that element. An item matching neither end gives INTERMEDIATE. Items
        // are compared with equals, and FIRST is tested before LAST.
        return when (list.size) {
            1 -> CardLocationType.UNIQUE
            else -> when (item) {
                list.first() -> CardLocationType.FIRST
                list.last() -> CardLocationType.LAST
                else -> CardLocationType.INTERMEDIATE
            }
        }
    }

    /**
     * Get the product for the specific card pattern.
     */
    @JvmStatic
    fun getCardProduct(cardNumber: String): String {
        // Drops every space, then trims control characters at both ends: "4111 1111 " becomes
        // "41111111".
        val card = cardNumber.replace(" ", "").trim { it <= ' ' }
        // Local brands are tested first because their prefixes also fit generic ones. "522135…"
        // fits the plain Mastercard 5[1-5], and "589562…" fits the Luhn-mode 5[0-9] pattern, so
        // reordering would relabel them as MASTERCARD.
        return when {
            isNaranjaCard(card) -> "NARANJA"
            isCabalCard(card) -> "CABAL"
            isNevadaCard(card) -> "NEVADA"
            isArgencardCard(card) -> "ARGENCARD"
            isNativaCard(card) -> "NATIVA"
            isCordobesaCard(card) -> "CORDOBESA"
            isCMRCard(card) -> "CMR_FALABELLA"
            isWallmartCard(card) -> "WALMART"
            isMasterCardCard(card, countryCode) -> "MASTERCARD"
            isVisaCard(card, countryCode) -> "VISA"
            isAmericanExpressCard(card) -> "AMERICAN_EXPRESS"
            isDinersCard(card, countryCode) -> "DINERS"
            else -> "UNKNOWN"
        }
    }

    /**
     * Get a formatted name for a CC.
     */
    @JvmStatic
    fun getCardSuffix(card: CreditCard): String =
        if (card.provider.equals("fake", true) && BuildConfigUtils.isDemoFlavor) {
            card.suffix + CARD_FAKE_IDENTIFIER
        } else {
            card.suffix.orEmpty()
        }

    /**
     * Get the [CardTypeEnum] code for a given card type name.
     */
    @JvmStatic
    fun getCardType(cardType: String): String {
        // Matches the enum names exactly and case-sensitively, and returns the matching code.
        return when (cardType) {
            CardTypeEnum.DEBIT.name -> CardTypeEnum.DEBIT.code
            CardTypeEnum.CREDIT.name -> CardTypeEnum.CREDIT.code
            else -> "UNKNOWN"
        }
    }

    /**
     * Get the card type for a given [cardBrand].
     */
    @JvmStatic
    fun getCardTypeByBrand(cardBrand: String): String {
        // Matching is exact and case-sensitive. Maestro folds into MASTERCARD, and both Amex and
        // "American Express" give AMERICAN_EXPRESS.
        return when (cardBrand) {
            "Naranja" -> "NARANJA"
            "Cabal" -> "CABAL"
            "Nevada" -> "NEVADA"
            "Argencard" -> "ARGENCARD"
            "Nativa" -> "NATIVA"
            "Cordobesa" -> "CORDOBESA"
            "CMR Falabella" -> "CMR_FALABELLA"
            "Walmart" -> "WALMART"
            MAESTRO_CARD_NAME, "Mastercard" -> "MASTERCARD"
            "Visa" -> "VISA"
            AMEX_ALIAS, "American Express" -> "AMERICAN_EXPRESS"
            "Diners" -> "DINERS"
            else -> "UNKNOWN"
        }
    }

    /**
     * Runs roughly the other way from getCardTypeByBrand, but not as an exact inverse. "ELO" maps
     * to "Elo", yet getCardTypeByBrand("Elo") gives "UNKNOWN". Unmatched input gives
     * String.empty() rather than "UNKNOWN".
     */
    fun getCardBrand(currentCardType: String): String {
        return when (currentCardType) {
            "NARANJA" -> "Naranja"
            "CABAL" -> "Cabal"
            "NEVADA" -> "Nevada"
            "ARGENCARD" -> "Argencard"
            "NATIVA" -> "Nativa"
            "CORDOBESA" -> "Cordobesa"
            "CMR_FALABELLA" -> "CMR Falabella"
            "WALMART" -> "Walmart"
            "MASTERCARD" -> "Mastercard"
            "VISA" -> "Visa"
            "AMERICAN_EXPRESS" -> "American Express"
            AMEX_ALIAS -> "American Express"
            "DINERS" -> "Diners"
            "ELO" -> "Elo"
            "HIPERCARD" -> "Hipercard"
            else -> String.empty()
        }
    }

    /**
     * matches() requires a whole-string match, so this is true only when the inclusion pattern
     * covers the entire number and the exclusion pattern does not.
     */
    private fun includesBin(includes: Matcher, notIncludes: Matcher): Boolean =
        includes.matches() && !notIncludes.matches()

    /**
     * For Argentina, one literal prefix is joined by alternation with a shared exclusion constant
     * from CardBinPattern.
     */
    private fun getExclusionVisaPattern(countryCode: String): Pattern {
        return when (CountryEnum.getEnum(countryCode)) {
            CountryEnum.ARGENTINA -> Pattern.compile(
                "^(491580)[0-9]{0,}$" +
                        "|" +
                        CardBinPattern.Exclusion.CARD_VISA_PATTERN_CREDIT_AR
            )
            CountryEnum.CHILE -> Pattern.compile(CardBinPattern.Exclusion.CARD_VISA_PATTERN_CL)
            else -> nonePattern()
        }
    }

    private fun isVisaCard(card: String, countryCode: String): Boolean {
        val pattern: Pattern
        var excludesPattern = nonePattern()

        // Luhn mode adds an extra inclusion pattern and subtracts the exclusions for the
        // countryCode argument, not for the stored field.
        if (luhnEnabled) {
            pattern = Pattern.compile(
                CARD_VISA_PATTERN +
                        "|" +
                        CardBinPattern.Inclusion.CARD_VISA_PATTERN_DEBIT_AR
            )
            excludesPattern = getExclusionVisaPattern(countryCode)
        } else {
            pattern = Pattern.compile(CARD_VISA_PATTERN)
        }
        val includesMatcher = pattern.matcher(card)
        val excludesMatcher = excludesPattern.matcher(card)
        return includesBin(includesMatcher, excludesMatcher)
    }

    private fun getExclusionMasterPattern(countryCode: String): Pattern {
        return when (CountryEnum.getEnum(countryCode)) {
            CountryEnum.ARGENTINA -> Pattern.compile(CardBinPattern.Exclusion.CARD_MASTER_PATTERN_CREDIT_AR)
            CountryEnum.CHILE -> Pattern.compile(CardBinPattern.Exclusion.CARD_MASTER_PATTERN_CL)
            else -> nonePattern()
        }
    }

    private fun isMasterCardCard(card: String, countryCode: String): Boolean {
        var exclusionPattern = nonePattern()
        // The exclusion is set as a side effect inside this if expression. Both branches accept
        // the Paraguayan Maestro prefix 601638, but Luhn mode accepts any number starting with 5.
        val newPattern = if (luhnEnabled) {
            exclusionPattern = getExclusionMasterPattern(countryCode)
            "^(5[0-9]{0,}$|(2(221|222|223|224|225|226|227|228|229|23|24|25|26|27|28|29|3|4|5|6|70|71|720))[0-9]{0,}$)|${CardBinPattern.Inclusion.CARD_MASTER_PATTERN_DEBIT_AR}|$CARD_MAESTRO_DEBIT_PY"
        } else {
            "${CARD_MASTERCARD_PATTERN}|$CARD_MAESTRO_DEBIT_PY"
        }
        return includesBin(Pattern.compile(newPattern).matcher(card), exclusionPattern.matcher(card))
    }

    private fun getExclusionDinersPattern(countryCode: String): Pattern {
        return when (CountryEnum.getEnum(countryCode)) {
            CountryEnum.ARGENTINA -> Pattern.compile("^(3646|3648)[0-9]{0,}$")
            else -> nonePattern()
        }
    }

    /**
     * In Luhn mode, the prefixes 30, 36, 38 and 39 are accepted. In Argentina, 3646 and 3648 are
     * then removed, so "36461234" is false there.
     */
    private fun isDinersCard(card: String, countryCode: String): Boolean {
        val pattern: Pattern
        var excludesPattern = nonePattern()

        if (luhnEnabled) {
            pattern = Pattern.compile("^(30|36|38|39)[0-9]{0,}$")
            excludesPattern = getExclusionDinersPattern(countryCode)
        } else {
            pattern = Pattern.compile(CARD_DINERS_PATTERN)
        }
        val includesMatcher = pattern.matcher(card)
        val excludesMatcher = excludesPattern.matcher(card)
        return includesBin(includesMatcher, excludesMatcher)
    }

    /**
     * Both branches accept the same prefixes, 34 and 37, so the Luhn flag does not change the
     * outcome.
     */
    private fun isAmericanExpressCard(card: String): Boolean =
        if (luhnEnabled) {
            Pattern.compile("^(34|37)[0-9]{0,}$")
        } else {
            Pattern.compile(CARD_AMERICAN_EXPRESS_PATTERN)
        }.matcher(card).matches()

    private fun isNaranjaCard(card: String): Boolean =
        Pattern.compile(CARD_NARANJA_PATTERN).matcher(card).matches()

    private fun isCabalCard(card: String): Boolean =
        Pattern.compile(CARD_CABAL_PATTERN).matcher(card).matches()

    private fun isArgencardCard(card: String): Boolean =
        Pattern.compile(CARD_ARGENCARD_PATTERN).matcher(card).matches()

    private fun isNevadaCard(card: String): Boolean =
        Pattern.compile(CARD_NEVADA_PATTERN).matcher(card).matches()

    private fun isNativaCard(card: String): Boolean =
        Pattern.compile(CARD_NATIVA_PATTERN).matcher(card).matches()

    private fun isCordobesaCard(card: String): Boolean =
        Pattern.compile(CARD_CORDOBESA_PATTERN).matcher(card).matches()

    private fun isCMRCard(card: String): Boolean =
        Pattern.compile(CARD_CMR_PATTERN).matcher(card).matches()

    private fun isWallmartCard(card: String): Boolean =
        Pattern.compile(CARD_WALMART_PATTERN).matcher(card).matches()

    /**
     * Stores [luhnEnabled] and [countryCode] and tells whether the Luhn check applies to [card].
     */
    fun isLuhnEnable(card: String, countryCode: String, luhnEnabled: Boolean): Boolean {
        // The shared state is written before evaluating, so it sticks even when this call returns
        // false. The card is not stripped here, so callers must pass digits only.
        this.luhnEnabled = luhnEnabled
        this.countryCode = countryCode
        // In Argentina, any local brand returns false even if a generic pattern also fits:
        // "5895621234" is Naranja and gives false.
        return if (CountryEnum.getEnum(countryCode) == CountryEnum.ARGENTINA) {
            val isApplicableCard = !isArgentinaSpecialCase(card) && isLuhnApplicableCard(card, countryCode)
            luhnEnabled && isApplicableCard
        } else {
            // When luhnEnabled is false, short-circuiting returns false without running any
            // pattern.
            luhnEnabled && isLuhnApplicableCard(card, countryCode)
        }
    }

    /**
     * Load the label expiration date from a credit card by type credit or debit.
     */
    @JvmStatic
    fun loadCardExpirationLabel(cardOperation: String): String {
        val operation = getCardOperationValue(cardOperation)
        // The credit or debit word is passed as the format argument of the label resource.
        return ResourceProvider.getString(R.string.visa_net_item_expiration, operation)
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. If the current date is month M of year Y, then
     * (M, Y) passes, (M-1, Y) fails, and any month of Y+1 passes. A two-digit year would compare
     * as far in the past.
     */
    private fun isExpirationDateValid(editingMonth: Int, editingYear: Int): Boolean =
        try {
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonth = calendar.get(Calendar.MONTH) + 1

            editingYear > currentYear || editingYear == currentYear && editingMonth >= currentMonth
        } catch (ex: NumberFormatException) {
            ex.printStackTrace()
            false
        }

    /**
     * This is the default exclusion used when Luhn mode is off or the country has no exclusion
     * list.
     */
    private fun nonePattern(): Pattern = Pattern.compile(String.empty())

    /**
     * For Paraguay, the country is read from the repository, not from the countryCode field. The
     * number is cleaned and then given a fixed mask; trim removes any trailing spaces left by the
     * mask.
     */
    fun formatCardTextForBrand(number: String, type: String): String {
        return if (locationDataRepository.getCountryCode() == CountryEnum.PARAGUAY.code) {
            val cleanedNumber = InputUtils.cleanText(number)
            val formattedNumber = InputUtils.formatString(
                cleanedNumber,
                if (type == "AMERICAN_EXPRESS") "#### ###### ######" else "#### #### #### #####"
            )
            formattedNumber.trim()
        } else {
            InputUtils.defaultCreditCardFormat(number, type).trim()
        }
    }
}
