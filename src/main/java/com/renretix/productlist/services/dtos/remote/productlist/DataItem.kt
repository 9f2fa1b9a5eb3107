/*
 * Gson model of one list entry, pairing a product with its partner and tags, plus a card type and
 * a column count that defaults to one.
 */
package com.renretix.productlist.services.dtos.remote.productlist

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class DataItem(
    @SerializedName("cardType") val cardType: String = String.empty(),
    @SerializedName("columnQuantity") val columnQuantity: Int = 1,
    @SerializedName("product") val product: Product,
    @SerializedName("partner") val partner: Partner,
    @SerializedName("tags") val tags: List<Tag> = emptyList())
