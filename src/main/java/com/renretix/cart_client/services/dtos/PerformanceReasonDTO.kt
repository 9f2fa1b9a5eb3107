/*
 * A reason text paired with a color string, both non-null in Kotlin.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class PerformanceReasonDTO(
    @SerializedName("text")
    val text: String,
    @SerializedName("color")
    val color: String
)
