package com.renretix.fenix_bdui.v2.components.vendorcard

import content.ComponentContent
import json.SerializedKey

/**
 * All fields are nullable strings, so the server sends them preformatted and any of them may be
 * absent.
 */
data class Delivery(
    @SerializedKey("deliveryTime")
    val deliveryTime: String?,
    @SerializedKey("deliveryFee")
    val deliveryFee: String?,
    @SerializedKey("deliveryFeeWithDiscount")
    val deliveryFeeWithDiscount: String?,
    @SerializedKey("pickupTime")
    val pickupTime: String?,
    @SerializedKey("distance")
    val distance: String?
) : ComponentContent
