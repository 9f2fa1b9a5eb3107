/*
 * Gson request body that names the products to check and the vendor that sells them.
 */
package com.renretix.detail.services.dto

import com.google.gson.annotations.SerializedName

data class IdentityCardItemsValidationRequest(
    @SerializedName("products")
    val productIds: List<Long>,
    @SerializedName("vendor")
    val vendorId: Long
)
