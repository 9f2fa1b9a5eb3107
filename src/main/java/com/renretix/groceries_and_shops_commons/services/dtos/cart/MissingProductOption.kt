/*
 * Pairs an identifier with a display title for one missing-product option.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

/**
 * Both fields are required and non-null, with no defaults.
 */
data class MissingProductOption(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String
)
