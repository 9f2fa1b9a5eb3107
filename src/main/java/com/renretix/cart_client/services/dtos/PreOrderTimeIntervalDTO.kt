/*
 * One pre-order slot: a from string plus long and short descriptions, all declared non-null.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class PreOrderTimeIntervalDTO(
    @SerializedName("from")
    val from: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("shortDescription")
    val shortDescription: String
)
