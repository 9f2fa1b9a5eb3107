/*
 * Declares Activity-started navigation to payment-method selection and checkout, extending the
 * shared Flow contract.
 */
package com.renretix.commons.flows.checkout

import android.app.Activity
import com.renretix.commons.flows.Flow

interface FintechCheckoutFlows : Flow {
    fun goToPaymentMethodSelection(sourceActivity: Activity, origin: String, cartGUID: String, purchaseId: String?, instrumentsSelected: String?)
    fun goToCheckout(sourceActivity: Activity, origin: String)
    /**
     * purchaseId, checkoutId and instrumentsSelected are nullable so callers can leave them out,
     * while cartId and origin are always required.
     */
    fun goDirectlyToCheckOut(sourceActivity: Activity, cartId: String, origin: String, purchaseId: String?, checkoutId: String?, instrumentsSelected: String?)
}
