/*
 * Holds the chosen payment method's descriptions, id, image, name, online flag, provider and UI
 * type.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata

data class SelectedPaymentMethodDTO(
    val descriptionEs: String,
    val fullDescriptionEs: String,
    val id: Long,
    val image: String,
    val name: String,
    val online: Boolean,
    val paymentProvider: String,
    val uiType: String
)
