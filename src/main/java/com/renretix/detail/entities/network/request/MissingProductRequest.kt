/*
 * Gson request body that carries only a vendor id under the key vendorId.
 */
package com.renretix.detail.entities.network.request

import com.google.gson.annotations.SerializedName

data class MissingProductRequest(
    @SerializedName("vendorId")
    val vendorId: Long
)
