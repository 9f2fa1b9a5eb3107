/*
 * Header of the basket body, holding the vendor logo, name and message plus nested delivery info
 * and status.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class BodyHeaderInfo(
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("vendorName") val vendorName: String? = null,
    @SerializedName("vendorInfoMessage") val vendorInfoMessage: String? = null,
    @SerializedName("deliveryInfo") val deliveryInfo: BodyHeaderDeliveryInfo? = null,
    @SerializedName("status") val headerStatus: BodyHeaderStatus? = null
)
