package com.renretix.plus.view

import android.view.View
import com.renretix.models.models.payment.CreditCard

/**
 * What a card row of the Plus subscription's card list does when tapped (the subscribe view model
 * selects the card); the card row's binding holds it as its listener.
 */
interface CreditCardActionsListener {
    fun onCardClicked(creditCard: CreditCard, view: View)
}
