/*
 * Immutable pairing of a numeric shop id with a business type.
 */
package com.renretix.detail.entities.tracking

data class PickupTooltipTrackingModel(
    val shopId: Long,
    val businessType: String
)
