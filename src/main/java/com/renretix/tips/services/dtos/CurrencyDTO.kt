/*
 * Gson model of a currency holding only a nullable symbol string.
 */
package com.renretix.tips.services.dtos

import com.google.gson.annotations.SerializedName

data class CurrencyDTO(

    @SerializedName("symbol")
    val symbol: String?
)
