/*
 * Pairs two OrderInfo values from JSON, a primary and a secondary.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class DoubleYaDTO(
    @SerializedName("primary")
    val primary: OrderInfo,
    @SerializedName("secondary")
    val secondary: OrderInfo
)
