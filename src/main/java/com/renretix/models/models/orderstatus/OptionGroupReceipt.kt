package com.renretix.models.models.orderstatus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An option group of a product on the order receipt, with the choices made.
 */
data class OptionGroupReceipt(
    @SerializedName("category") val category: String? = null,
    @SerializedName("options") val options: List<OptionItemReceipt> = emptyList()
) : Serializable
