package com.renretix.cart_client.services.dtos

import com.renretix.cart_client.businesslogic.models.TrackingDiscountType
import qm.JsonName

/**
 * All three fields are required, so a discount entry missing any of them fails to parse.
 */
internal data class TrackingDiscountDTO(
    @JsonName("type")
    val type: TrackingDiscountType,
    @JsonName("amount")
    val amount: Double,
    @JsonName("percentage")
    val percentage: Double,
)
