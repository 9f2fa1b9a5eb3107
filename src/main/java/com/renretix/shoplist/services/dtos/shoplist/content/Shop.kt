/*
 * Describes one shop as component content. Each field is bound by @SerializedName to a camelCase
 * JSON key of the same name.
 */
package com.renretix.shoplist.services.dtos.shoplist.content

import com.renretix.alchemist.core.component.data.ComponentContent
import com.google.gson.annotations.SerializedName

/**
 * Every field except channels has a default of empty string, zero or false, so Kotlin callers may
 * leave those out. Channels has no default and must always be passed, possibly as null.
 */
data class Shop(
    @SerializedName("shopperType") val shopperType: String = "",
    @SerializedName("deliveryTime") val deliveryTime: String = "",
    @SerializedName("discount") val discount: Int = 0,
    @SerializedName("isNew") val isNew: Boolean = false,
    @SerializedName("isGoldVip") val isGoldVip: Boolean = false,
    @SerializedName("score") val score: Double = 0.0,
    @SerializedName("channels") val channels: List<Int>?,
    @SerializedName("name") val name: String = "",
    @SerializedName("businessCategoryId") val businessCategoryId: Int = 0,
    @SerializedName("logo") val logo: String = "",
    @SerializedName("shippingAmount") val shippingAmount: Int = 0,
    @SerializedName("shippingInfo") val shippingInfo: String = "",
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("businessType") val businessType: String = "",
    @SerializedName("favorite") val favorite: Boolean = false,
    @SerializedName("acceptsPreOrder") val acceptsPreOrder: Boolean = false
) : ComponentContent
