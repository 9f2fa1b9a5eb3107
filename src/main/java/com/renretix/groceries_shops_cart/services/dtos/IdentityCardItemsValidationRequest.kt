/*
 * Request body that sends a list of product ids under "products" and one vendor id under "vendor".
 */
package com.renretix.groceries_shops_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class IdentityCardItemsValidationRequest(
    @SerializedName("products")
    val productIds: List<Long>,

    @SerializedName("vendor")
    val vendorId: Long
)
