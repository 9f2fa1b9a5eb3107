/*
 * Occasion payload: the selected choice, a zone delay held as a string, and optional delivery and
 * pickup details.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class OccasionDTO(
    @SerializedName("selected")
    val selected: String?,
    @SerializedName("zoneDelay")
    val zoneDelay: String,
    @SerializedName("delivery")
    val delivery: DeliveryDTO?,
    @SerializedName("pickup")
    val pickup: PickUpDTO?
)
