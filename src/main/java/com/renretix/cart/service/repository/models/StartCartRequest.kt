package com.renretix.cart.service.repository.models

import json.JsonField

/**
 * Only restaurant and coordinates are required; jokerToken is sent under the key "joker" and
 * restaurantId under "restaurant", so property renames leave the payload unchanged.
 */
data class StartCartRequest(
        @field:JsonField("restaurant")
        var restaurantId: Int,
        @field:JsonField("lat")
        var lat: Double,
        @field:JsonField("lng")
        var lng: Double,
        @field:JsonField("address")
        var address: Int? = null,
        @field:JsonField("pickUp")
        var pickUp: Boolean? = null,
        @field:JsonField("fromOrder")
        var fromOrder: Int? = null,
        @field:JsonField("joker")
        var jokerToken: String? = null,
        @field:JsonField("validPaymentMethods")
        var validPaymentMethods: ArrayList<String>? = null,
        @field:JsonField("businessType")
        var businessType: String? = null
)
