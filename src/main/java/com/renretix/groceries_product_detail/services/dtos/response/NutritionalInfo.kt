/*
 * Gson response model holding a label, a button label, one table image string and a list of excess
 * image strings.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class NutritionalInfo(
    @SerializedName("label") val label: String,
    @SerializedName("buttonLabel") val buttonLabel: String,
    @SerializedName("tableImage") val tableImage: String,
    @SerializedName("excessImages") val excessImages: List<String>
)
