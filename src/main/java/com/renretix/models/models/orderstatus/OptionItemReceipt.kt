package com.renretix.models.models.orderstatus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A choice of an option group on the order receipt.
 */
data class OptionItemReceipt(
    @SerializedName("name") val name: String? = null,
    @SerializedName("quantity") val quantity: Int = 0
) : Serializable
