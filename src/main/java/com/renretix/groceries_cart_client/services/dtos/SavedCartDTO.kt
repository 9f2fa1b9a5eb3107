/*
 * Identifies a saved cart by its vendor id, vendor name and cart GUID, as serialized by Gson.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class SavedCartDTO(
    @SerializedName(value = "vendorId") val vendorId: Long,
    @SerializedName(value = "vendorName") val vendorName: String,
    @SerializedName(value = "cartGuid") val cartGuid: String
)
