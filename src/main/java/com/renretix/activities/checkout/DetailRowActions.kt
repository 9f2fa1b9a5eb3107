/*
 * Declares the callbacks for taps on each checkout field, plus one error callback that carries a
 * CheckoutFieldErrorType.
 */
package com.renretix.activities.checkout

import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType

interface DetailRowActions {
    fun onTimeSelectorTap()
    fun onPhoneTap()
    fun onAddressTap()
    fun onDeliveryTypeTap()
    fun onDropOffNotesTap()
    fun onDocumentTap()
    fun onBillingTap(isBffBilling: Boolean)
    /**
     * The boolean is handed to the implementer as given.
     */
    fun onPaymentMethodTap(fieldRequired: Boolean)
    fun onError(error: CheckoutFieldErrorType)
}
