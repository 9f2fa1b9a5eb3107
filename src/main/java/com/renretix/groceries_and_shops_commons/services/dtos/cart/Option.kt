/*
 * Describes one selectable option by numeric id and name, with an availability flag.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

/**
 * Only id has a default, 0L; name and notAvailable must always be given.
 */
data class Option(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String,
    @SerializedName("notAvailable") val notAvailable: Boolean
)
