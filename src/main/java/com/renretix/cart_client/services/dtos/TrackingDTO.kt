package com.renretix.cart_client.services.dtos

import qm.JsonName

/**
 * Only cartTotal and shopStatus are required; open, pre-order and discounts may be absent.
 */
internal data class TrackingDTO(
    @JsonName("cartTotal")
    val cartTotal: Double,
    @JsonName("shopStatus")
    val shopStatus: String,
    @JsonName("shopIsPreOrderAvailable")
    val shopIsPreOrderAvailable: Boolean?,
    @JsonName("shopIsOpen")
    val shopIsOpen: Boolean?,
    @JsonName("discounts")
    val discounts: List<TrackingDiscountDTO>?,
)
