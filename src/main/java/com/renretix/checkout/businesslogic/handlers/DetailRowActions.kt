/*
 * Callbacks for taps on checkout detail rows and for reporting a field error; onPaymentMethodTap
 * also receives whether that field is required.
 */
package com.renretix.checkout.businesslogic.handlers

import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType

interface DetailRowActions {

    fun onError(error: CheckoutFieldErrorType)

    fun onAddressTap()

    fun onBillingTap()

    fun onDocumentTap()

    fun onPaymentMethodTap(fieldRequired: Boolean)

    fun onTimeSelectorTap()

    fun onDeliveryTypeTap()

    fun onDropOffNotesTap()

    fun onPhoneTap()
}
