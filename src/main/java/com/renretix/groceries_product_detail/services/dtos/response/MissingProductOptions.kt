/*
 * Gson response model carrying only a trackingUrl string, which is required.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class MissingProductOptions(
    @SerializedName("trackingUrl") val trackingUrl: String,
)
