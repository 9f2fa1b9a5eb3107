/*
 * Immutable tracking value holder with six required fields and no defaults.
 */
package com.renretix.detail.entities.tracking

data class PickupSelectorTrackingModel(
    val orderPickup: Boolean,
    val shopDeliveryTime: String,
    val discount: Int,
    val shopDistance: Double,
    val shopId: Long,
    val businessType: String
)
