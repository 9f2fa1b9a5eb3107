/*
 * Groups the vendor, product and campaign identifiers for a bottom card, plus an optional business
 * type and in-cart flag. Here productId is a String, while vendorId is a Long.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

public data class BottomCardParamsDto(
    @SerializedName("vendorId")
    public val vendorId: Long,
    @SerializedName("productId")
    public val productId: String,
    @SerializedName("campaignId")
    public val campaignId: String,
    @SerializedName("businessType")
    public val businessType: String? = null,
    @SerializedName("productInCart")
    public val productInCart: Boolean? = null
)
