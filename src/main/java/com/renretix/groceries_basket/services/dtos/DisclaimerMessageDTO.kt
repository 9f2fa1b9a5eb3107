/*
 * Gson model of a disclaimer message whose text stays null when the JSON lacks it.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class DisclaimerMessageDTO(
    @SerializedName("text")
    val text: String? = null
)
