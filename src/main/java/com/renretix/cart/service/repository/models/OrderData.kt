/*
 * Carries an order's click date, tracking strings and search id, each mapped to a same-named JSON
 * key.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

data class OrderData(
    @field:SerializedName("clickDate")
		val clickDate: String,

    @field:SerializedName("parsedTracking")
		val parsedTracking: String,

    @field:SerializedName("rawTracking")
		val rawTracking: String,

    @field:SerializedName("searchGuid")
		val searchGuid: String
)
