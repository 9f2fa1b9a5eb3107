/*
 * Wraps the carts list of SavedCartDTO entries; the list is non-null.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class SavedCartsDTO(
    @SerializedName("carts")
    val carts: List<SavedCartDTO>
)
