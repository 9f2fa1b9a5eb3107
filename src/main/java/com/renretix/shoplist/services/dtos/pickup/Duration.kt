/*
 * Holds a duration as display text and a Long value, defaulting to empty and zero.
 */
package com.renretix.shoplist.services.dtos.pickup

import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("value")
    val value: Long = 0
)
