/*
 * Request body that opens a cart for a restaurant at a coordinate; only restaurantId, lat and lng
 * are required, and every other field defaults to null.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

/**
 * Two properties take different JSON names: restaurantId goes out as restaurant and jokerToken as
 * joker.
 */
data class StartCartRequest(
        @field:SerializedName("restaurant")
        var restaurantId: Int,
        @field:SerializedName("lat")
        var lat: Double,
        @field:SerializedName("lng")
        var lng: Double,
        @field:SerializedName("address")
        var address: Int? = null,
        @field:SerializedName("pickUp")
        var pickUp: Boolean? = null,
        @field:SerializedName("fromOrder")
        var fromOrder: Int? = null,
        @field:SerializedName("joker")
        var jokerToken: String? = null,
        @field:SerializedName("validPaymentMethods")
        var validPaymentMethods: ArrayList<String>? = null,
        @field:SerializedName("businessType")
        var businessType: String? = null
)
