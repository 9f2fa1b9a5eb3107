/*
 * Keeps the state of a cash amount entry: onStart must run first to set the cart total, the
 * starting amount and the currency. Typed text then updates the amount, and the getters show
 * amounts as the currency followed by the number. NULL_CASH marks an empty field, kept apart from
 * zero.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.renretix.utils.DoubleHelper
import java.util.Locale

@Suppress("MagicNumber")
class CashAmountViewModel : ViewModel() {

    private var cartTotal: Double = EMPTY_CASH
    private var currentAmount: Double = EMPTY_CASH
    private var currency: String = ""

    fun onStart(totalAmount: Double, currentAmount: Double, currency: String) {
        this.cartTotal = totalAmount
        this.currentAmount = currentAmount
        this.currency = currency
    }

    fun getOrderAmount() =
        try {
            // If formatting throws, the order amount shows as an empty string.
            getCurrencyWithAmount(DoubleHelper.getDoubleWithTwoDecimalsString(cartTotal))
        } catch (e: Exception) {
            ""
        }

    fun getEnteredAmount() = currentAmount

    fun getCurrencySymbol() = currency

    fun onAmountEntered(amount: String) {
        this.currentAmount = if (amount.isNotEmpty()) amount.toDouble() else NULL_CASH
    }

    fun getEnteredAmountFormatted() =
        if (currentAmount > EMPTY_CASH) {
            // Decimals are rounded away, so 12.6 shows as the currency followed by 13.
            val textAmount = String.format(Locale.getDefault(), "%.0f", currentAmount)
            getCurrencyWithAmount(textAmount)
        } else {
            currency
        }

    /**
     * An empty field (NULL_CASH) is never an error; with a total of 50, entering 40 is.
     */
    fun hasPriceError() = currentAmount != NULL_CASH && (currentAmount < cartTotal)

    fun canAddDecimal(text: String) =
        !(currentAmount <= NULL_CASH && text == ".")

    private fun getCurrencyWithAmount(amount: String) = "$currency$amount"

    companion object {
        const val NULL_CASH = -1.0
        const val EMPTY_CASH = 0.0
    }
}
