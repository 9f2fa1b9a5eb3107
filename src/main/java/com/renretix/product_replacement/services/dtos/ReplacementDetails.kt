/*
 * Holds the optional message from the details object of a replacement response.
 */
package com.renretix.product_replacement.services.dtos

import com.google.gson.annotations.SerializedName

data class ReplacementDetails(
    @SerializedName("message")
    val message: String?,
)
