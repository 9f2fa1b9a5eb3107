/*
 * Lists a rider's route legs along with a primary delivery id.
 */
package com.renretix.orderstatus.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Neither field has a default, so missing keys are not replaced by empty values.
 */
data class RiderRouteInfo(
    @SerializedName("primary_delivery_id") val primaryDeliveryId: String,
    @SerializedName("legs") val legs: List<DeliveryRouteInfo>
)
