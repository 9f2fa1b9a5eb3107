/*
 * Backs a cash amount entry screen. updateAmount filters typed text into amountToShow and keeps
 * the parsed value in currentAmount. setCartValues seeds the total, amount and currency.
 * confirmChange either tracks the choice and publishes the amount through navigateSuccessfully, or
 * raises showError.
 */
package com.renretix.fintech_payments.entercash.presentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import formatter.AmountFormatter
import inputformat.FormatUserInputToMuchDecimalsUseCase
import tracking.SendNeedChangeSelectedTrackingUseCase

class CashAmountViewModel(
    private val formatUserInputToMuchDecimals: FormatUserInputToMuchDecimalsUseCase,
    private val sendNeedChangeSelectedTracking: SendNeedChangeSelectedTrackingUseCase,
) : ViewModel() {

    val showKeyboard: MutableState<Boolean> = mutableStateOf(true)

    var cartTotal = EMPTY_CASH
        private set

    var currency: String? = EMPTY_STRING
        private set

    private var currentAmount: Double = EMPTY_CASH

    val showError: MutableState<Boolean> = mutableStateOf(false)

    val amountToShow: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(EMPTY_STRING))

    val navigateSuccessfully: MutableState<Double?> = mutableStateOf<Double?>(null)

    fun updateAmount(newAmount: TextFieldValue) {
        showError.value = false

        // Keeps the digits and only the first decimal separator
        val filtered = newAmount.text.orEmpty()
            .fold(StringBuilder() to false) { (sb, hasDecimalPoint), char ->
                if ((char == '.' || char == ',') && !hasDecimalPoint) {
                    // For "1a2.3,4" the fold gives "12.34": the letter and the second separator
                    // are dropped.
                    sb.append(char)
                    sb to true
                } else if (char.isDigit()) {
                    sb.append(char)
                    sb to hasDecimalPoint
                } else {
                    sb to hasDecimalPoint
                }
            }.first.toString()

        // An input past ten characters drops its first one
        if (filtered.length == 11) {
            // Only a result of exactly eleven characters lands here; for example, "12345678901"
            // shows "2345678901". In this case currentAmount keeps its previous value.
            amountToShow.value = newAmount.copy(filtered.takeLast(10))
        } else if (filtered.isEmpty() || filtered.replace(",", ".").toDoubleOrNull() != null) {
            // A comma counts as the decimal separator, so "12,5" parses to 12.5. An empty field
            // sets the amount to 0.0.
            val amountValue = filtered.replace(",", ".").toDoubleOrNull() ?: 0.0
            currentAmount = amountValue
            amountToShow.value = newAmount.copy(filtered)
        } else {
            // A lone separator such as "." does not parse, so the field is cleared and
            // currentAmount is left unchanged.
            amountToShow.value = newAmount.copy(EMPTY_STRING)
        }
    }

    fun confirmChange() {
        // Zero passes, as does any amount at or above the total. With a total of 250.0, an amount
        // of 300.0 navigates and 200.0 shows the error.
        if (currentAmount >= cartTotal || currentAmount == EMPTY_CASH) {
            // String.format uses the default locale, so a decimal comma is turned into a dot,
            // giving "12.50" rather than "12,50".
            val amountTracking = String.format("%.2f", currentAmount).replace(",", ".")
            val cartTotal = String.format("%.2f", this.cartTotal).replace(",", ".")
            sendNeedChangeSelectedTracking(
                mapOf(
                    "amount" to amountTracking,
                    "cartValue" to cartTotal,
                )
            )
            navigateSuccessfully.value = currentAmount
        } else {
            showError.value = true
        }
    }

    fun hideKeyboard() {
        showKeyboard.value = false
    }

    fun setCartValues(cartTotal: Double, currentAmount: Double, currency: String?) {
        this.cartTotal = cartTotal
        this.currentAmount = currentAmount
        this.currency = currency
        // Zero or a negative amount leaves the field empty. The collapsed selection below puts the
        // caret after the text.
        val amountText = if (currentAmount > 0) {
            "${AmountFormatter.format(currentAmount)}"
        } else {
            EMPTY_STRING
        }
        amountToShow.value = TextFieldValue(
            text = amountText,
            selection = TextRange(
                start = amountText.length,
                end = amountText.length
            )
        )
    }

    companion object {
        const val EMPTY_CASH = 0.0
        private const val EMPTY_STRING = ""
    }
}
