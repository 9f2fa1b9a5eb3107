/*
 * One tracking entry, made of an event name and its data mapped by string keys.
 */
package com.renretix.pharma_product_detail.services.dtos

import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("event") val event: String,
    @SerializedName("data") val data: Map<String, Any>,
)
