/*
 * Contract for reporting a chosen payment method along with the shop's methods, business type id
 * and shop id.
 */
package com.renretix.paymentui.businesslogic.tracking

import com.renretix.models.models.payment.PaymentMethod

interface PaymentChooserTracking {
    fun sendTrackCardChooser(
        shopPaymentMethods: List<PaymentMethod>,
        selectedPaymentMethod: PaymentMethod,
        businessTypeId: String,
        shopId: String
    )
}
