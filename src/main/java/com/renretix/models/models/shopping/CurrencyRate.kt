package com.renretix.models.models.shopping

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The exchange rate of a currency at the time the server sent it.
 */
data class CurrencyRate(
    @SerializedName("value") val value: Double? = null
) : Serializable
