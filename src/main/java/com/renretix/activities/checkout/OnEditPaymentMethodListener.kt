/*
 * A single callback that an implementer gets when editing the payment method is clicked.
 */
package com.renretix.activities.checkout

interface OnEditPaymentMethodListener {
    fun onEditPaymentMethodClick()
}
