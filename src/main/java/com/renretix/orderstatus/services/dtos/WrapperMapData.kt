/*
 * Immutable triple of order id, shop id and business type; no property has a default.
 */
package com.renretix.orderstatus.services.dtos

data class WrapperMapData(
    val orderId: Long,
    val shopId: Long,
    val businessType: String
)
