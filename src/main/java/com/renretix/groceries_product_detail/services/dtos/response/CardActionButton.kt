/*
 * Describes a card's edit action: the action and text to show, a callback URL, the data type, the
 * options offered and the quantity bounds.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

/**
 * minQuantity and maxQuantity default to 0 and 100 when a Kotlin caller leaves them out.
 */
public data class CardActionButton(
    @SerializedName("action")
    public val action: String,
    @SerializedName("text")
    public val text: String,
    @SerializedName("callBackUrl")
    public val callBackUrl: String,
    @SerializedName("dataType")
    public val dataType: String,
    @SerializedName("options")
    public val options: List<Option>,
    @SerializedName("minQuantity")
    public val minQuantity: Int = 0,
    @SerializedName("maxQuantity")
    public val maxQuantity: Int = 100,
    @SerializedName("title")
    public val title: String?
)
