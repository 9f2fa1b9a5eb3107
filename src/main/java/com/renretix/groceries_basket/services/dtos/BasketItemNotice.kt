/*
 * A notice on a basket item; only description is non-null, defaulting to an empty string.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class BasketItemNotice(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("tag")
    val tag: String? = null,
)
