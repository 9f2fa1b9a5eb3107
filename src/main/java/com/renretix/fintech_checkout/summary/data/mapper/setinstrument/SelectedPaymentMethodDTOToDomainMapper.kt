package com.renretix.fintech_checkout.summary.data.mapper.setinstrument

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata.SelectedPaymentMethodDTO
import com.renretix.models.models.payment.PaymentMethod

internal class SelectedPaymentMethodDTOToDomainMapper {
    /**
     * Builds the shared PaymentMethod model directly rather than a summary-specific domain type. A
     * null DTO gives null.
     */
    fun map(selectedPaymentMethodDTO: SelectedPaymentMethodDTO?) = selectedPaymentMethodDTO
        ?.let {
            // The shared model has no field for the full description, so only the short one is kept.
            PaymentMethod().apply {
                id = it.id.toLong()
                descriptionES = it.descriptionEs
                imageURL = it.image
                name = it.name
                isOnline = it.online
                paymentProvider = it.paymentProvider
                uiType = it.uiType
            }
        }
}
