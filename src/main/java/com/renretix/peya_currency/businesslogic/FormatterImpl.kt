/*
 * Formats an amount as the current coin's symbol, a space and the number, with digit grouping,
 * optional two decimals and the coin's separators.
 */
package com.renretix.peya_currency.businesslogic

import com.renretix.peya_currency.businesslogic.managers.CurrencyManager
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

internal class FormatterImpl(private val currencyManager: CurrencyManager) {
    private val formatter: DecimalFormat by lazy { DecimalFormat() }
    private val decimalFormatSymbols: DecimalFormatSymbols by lazy { DecimalFormatSymbols() }

    fun formatAmount(amount: Double, withDecimals: Boolean?): String {
        // An explicit true or false wins, and null falls back to currencyManager.hasDecimals. For
        // example, 1234.5 with decimals, '.' grouping, ',' decimal and symbol "$" gives "$
        // 1.234,50".
        val numberFormat = groupingPattern
            .plus(if(withDecimals == true || withDecimals != false && currencyManager.hasDecimals) decimalsPattern else empty)
            .let {
                // The single formatter and symbols object are reconfigured on every call, so no
                // pattern or separator carries over from the previous call.
                formatter.applyPattern(it)
                decimalFormatSymbols.decimalSeparator = currencyManager.coin.decimalSeparator
                decimalFormatSymbols.groupingSeparator = currencyManager.coin.groupingSeparator
                formatter.decimalFormatSymbols = decimalFormatSymbols
                formatter.format(amount)
            }

        return currencyManager.coin.symbol + " " + numberFormat
    }

    companion object{
        private const val empty = ""
        private const val decimalsPattern = ".00"
        private const val groupingPattern = "###,##0"
        private const val pattern = "##0"
    }
}
