package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

/**
 * The point the pick-up distance is measured from (the user's location), sent and answered under "origin".
 */
data class Origin(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
)
