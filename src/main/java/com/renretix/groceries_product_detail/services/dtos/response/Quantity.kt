/*
 * Gson-mapped quantity selector: its label and description, the selected units, and a maxQuantity
 * cap with its message, plus a callBackUrl and hashKey, all non-null here.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class Quantity(
    @SerializedName("label") val label: String,
    @SerializedName("description") val description: String,
    @SerializedName("maxQuantityMessage") val maxQuantityMessage: String,
    @SerializedName("units") val units: Int,
    @SerializedName("maxQuantity") val maxQuantity: Int,
    @SerializedName("callBackUrl") val callBackUrl: String,
    @SerializedName("hashKey") val hashKey: String
)
