/*
 * Holds a distance as display text and an integer value, defaulting to empty and zero.
 */
package com.renretix.shoplist.services.dtos.pickup

import com.google.gson.annotations.SerializedName

data class Distance(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("value")
    val value: Int = 0
)
