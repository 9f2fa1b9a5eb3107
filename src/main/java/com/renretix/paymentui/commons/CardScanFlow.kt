/*
 * Defines how to launch a card scan from a fragment and how to read the scanned card from the
 * returned intent.
 */
package com.renretix.paymentui.commons

import android.content.Intent
import androidx.fragment.app.Fragment

interface CardScanFlow {
    /**
     * Callers going through this interface get false for both flags unless they pass them.
     */
    fun goToCardScan(
        fragment: Fragment,
        expireRequired: Boolean = false,
        holderNameRequired: Boolean = false
    )

    fun creditCard(data: Intent?) : CreditCardInfo
}
