/*
 * Builds currency details for the current country from the location repository, falling back to
 * the device default locale when no country is known. The locale and coin are computed once on
 * first access. hasDecimals instead re-reads the repository's country code on every access, so it
 * can reflect a later country than the cached coin. Both branches of createCurrencyInfo derive
 * their separators from the same country acronym.
 */
package com.renretix.peya_currency.businesslogic.managers

import android.icu.text.NumberFormat
import com.renretix.model.utils.CountryEnum
import java.util.Locale
import com.renretix.servicecore.repositories.LocationRepository
import money.Coin
import money.CurrencyInfo

class CurrencyManagerImpl(private val locationRepository: LocationRepository) : CurrencyManager {

    /**
     * Chile, Costa Rica and Paraguay format without decimals; every other code, including an
     * unknown one, has them.
     */
    override val hasDecimals: Boolean
        get() = when (locationRepository.getCountryCode()) {
            CountryEnum.CHILE.code -> false
            CountryEnum.COSTA_RICA.code -> false
            CountryEnum.PARAGUAY.code -> false
            else -> true
        }

    /**
     * This is Spanish plus the current country's code, or the device default locale when no
     * country is set.
     */
    private val locale by lazy { createLocale() }

    override val coin: Coin by lazy { createCurrencyInfo() }
    private val currency by lazy { NumberFormat.getInstance(locale).currency }

    private fun createLocale(): Locale {
        val currentCountry = locationRepository.getCurrentCountry()
        return if (currentCountry != null) {
            Locale(DEFAULT_LANGUAGE, currentCountry.code)
        } else {
            Locale.getDefault()
        }
    }

    private fun createCurrencyInfo(): CurrencyInfo {
        val currentCountry = locationRepository.getCurrentCountry()
        return if (currentCountry != null) {
            // Prefers the country's own currency string, then the ICU symbol for the locale, then
            // "$".
            val countrySymbol =
                currentCountry.currency.ifEmpty { currency?.getSymbol(locale) } ?: DEFAULT_SYMBOL

            val countryModel = currentCountry.currencyModel
            // The result is an empty string when neither the currency model nor ICU yields a code.
            val countryCurrency = countryModel?.isoCode ?: currency?.currencyCode.orEmpty()
            val countryAcronym = currentCountry.code.ifEmpty { locale.country.lowercase() }
            val countryName = currentCountry.name.ifEmpty { locale.displayCountry }
            val decimalSeparator = getDecimalSeparator(countryAcronym)
            val groupingSeparator = getGroupingSeparator(countryAcronym)

            CurrencyInfo(
                countrySymbol,
                countryCurrency,
                countryAcronym,
                countryName,
                groupingSeparator,
                decimalSeparator,
            )
        } else {
            // When no country is known, every field comes from the locale alone.
            val symbol = currency?.getSymbol(locale) ?: DEFAULT_SYMBOL
            val countryCurrency = currency?.currencyCode.orEmpty()
            val acronym = locale.country.lowercase()
            val name = locale.displayCountry
            val decimalSeparator = getDecimalSeparator(acronym)
            val groupingSeparator = getGroupingSeparator(acronym)
            CurrencyInfo(
                symbol,
                countryCurrency,
                acronym,
                name,
                groupingSeparator,
                decimalSeparator,
            )
        }
    }

    /**
     * Argentina, Bolivia, Chile, Costa Rica, Paraguay and Uruguay get a comma decimal and dot
     * grouping, and any other code, such as an empty one, gets the reverse. Both helpers swap over
     * the same list, so the two separators always differ.
     */
    private fun getDecimalSeparator(countryCode: String) = when (countryCode) {
        CountryEnum.ARGENTINA.code,
        CountryEnum.BOLIVIA.code,
        CountryEnum.CHILE.code,
        CountryEnum.COSTA_RICA.code,
        CountryEnum.PARAGUAY.code,
        CountryEnum.URUGUAY.code
        -> COMMA
        else -> DOT
    }


    private fun getGroupingSeparator(countryCode: String) = when (countryCode) {
        CountryEnum.ARGENTINA.code,
        CountryEnum.BOLIVIA.code,
        CountryEnum.CHILE.code,
        CountryEnum.COSTA_RICA.code,
        CountryEnum.PARAGUAY.code,
        CountryEnum.URUGUAY.code
        -> DOT
        else -> COMMA
    }

    companion object {
        const val DEFAULT_LANGUAGE = "es"
        const val DEFAULT_SYMBOL = "$"
        const val COMMA = ','
        const val DOT = '.'
    }
}
