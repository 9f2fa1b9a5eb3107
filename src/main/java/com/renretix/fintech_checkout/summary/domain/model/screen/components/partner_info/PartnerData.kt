/*
 * Carries a partner's display fields, with an optional delivery fee and pickup off by default.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.partner_info

data class PartnerData(
    val name: String,
    val imageUrl: String,
    val timeAverage: String,
    val deliveryFeeMin: String? = null,
    val isPickUp: Boolean = false
)
