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
            PaymentMethod(
                id = it.id.toLong(),
                descriptionEs = it.descriptionEs,
                fullDescriptionEs = it.fullDescriptionEs,
                image = it.image,
                name = it.name,
                online = it.online,
                paymentProvider = it.paymentProvider,
                uiType = it.uiType,
            )
        }
}
