/*
 * Holds a delivery window as from and to strings; either may be null.
 */
package com.renretix.review.services.dtos

import com.google.gson.annotations.SerializedName

class DeliveryTime(
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null
)
