/*
 * Holds one discount read by Gson from snake_case JSON keys; it is Serializable, so Java
 * serialization can write it.
 */
package com.renretix.shoplist.services.dtos.shoplist

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only initiativeProject may be null; the other three fields have no defaults.
 */
data class ShopDiscount(
    @SerializedName("type") val type: String,
    @SerializedName("calculation_type") val calculationType: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("initiative_project") val initiativeProject: String?
) : Serializable
