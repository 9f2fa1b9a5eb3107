/*
 * Gson model of a tip configuration with an id, a nested currency, an integer list values and
 * maxAmount; every field may be null.
 */
package com.renretix.tips.services.dtos

import com.google.gson.annotations.SerializedName

data class ConfigurationDTO(

    @SerializedName("id")
    val id: String?,

    @SerializedName("currency")
    val currency: CurrencyDTO?,

    @SerializedName("values")
    val values: List<Int>?,

    @SerializedName("maxAmount")
    val maxAmount: Int?
)
