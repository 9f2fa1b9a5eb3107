package com.renretix.models.models.shopping

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Who delivers a shop's orders, with the text the app shows for it.
 */
data class DeliveryInfo(
    @SerializedName("type") val type: String? = null,
    @SerializedName("typeDescription") val typeDescription: String? = null
) : Serializable
