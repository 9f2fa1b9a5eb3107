/*
 * Pairs a button's action key with its display text, read from JSON by Gson.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

public data class ActionButton(
    @SerializedName("action")
    public val action: String,
    @SerializedName("text")
    public val text: String
)
