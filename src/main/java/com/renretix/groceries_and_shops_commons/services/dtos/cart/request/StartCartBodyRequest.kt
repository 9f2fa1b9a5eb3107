/*
 * Request body that opens a cart for a restaurant at given coordinates; restaurantId is sent as
 * "restaurant" and jokerToken as "joker".
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart.request

import com.google.gson.annotations.SerializedName

/**
 * Only restaurantId, lat and lng are required; Gson leaves null fields out of its output by
 * default.
 */
data class StartCartBodyRequest(
    @SerializedName("restaurant")
    var restaurantId: Long,
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lng")
    var lng: Double,
    @SerializedName("address")
    var address: Long? = null,
    @SerializedName("fromOrder")
    var fromOrder: Long? = null,
    @SerializedName("pickUp")
    var pickUp: Boolean? = null,
    @SerializedName("joker")
    var jokerToken: String? = null,
    @SerializedName("validPaymentMethods")
    var validPaymentMethods: ArrayList<String>? = null
)
