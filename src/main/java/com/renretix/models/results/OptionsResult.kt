package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * A choice of an option group of a cart item; notAvailable when the shop no longer offers it.
 */
data class OptionsResult(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String = "",
    @SerializedName("notAvailable") val notAvailable: Boolean = false
) : BaseResult()
