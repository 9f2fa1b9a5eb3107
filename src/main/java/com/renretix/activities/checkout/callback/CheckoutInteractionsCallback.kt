/*
 * Contract for receiving a new total amount string to show on the confirm-order button.
 */
package com.renretix.activities.checkout.callback

interface CheckoutInteractionsCallback {
    fun updateTotalAmountInConfirmOrderButton(newAmount: String)
}
