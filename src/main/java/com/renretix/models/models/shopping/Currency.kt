package com.renretix.models.models.shopping

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A country's currency: its symbol, ISO code and current exchange rate.
 */
data class Currency(
    @SerializedName("symbol") val symbol: String? = null,
    @SerializedName("isoCode") val isoCode: String? = null,
    @SerializedName("currentRate") val currentRate: CurrencyRate? = null
) : Serializable
