/*
 * Gson-mapped quantity after a change, in which units and maxQuantity stay required while the
 * message, callback URL and hashKey may be null.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key stays callBackUrl, as in Quantity, even though the property is named callbackUrl.
 */
data class QuantityUpdate(
    @SerializedName("units") val units: Int,
    @SerializedName("maxQuantity") val maxQuantity: Int,
    @SerializedName("maxQuantityMessage") val maxQuantityMessage: String?,
    @SerializedName("callBackUrl") val callbackUrl: String?,
    @SerializedName("hashKey") val hashKey: String?
)
