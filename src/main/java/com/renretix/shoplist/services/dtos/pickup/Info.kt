/*
 * Describes a shop in pickup results: coordinates, name, logo, scores, business type, preparation
 * time and opening state. The opened integer is compared against Shop.ShopStatus codes by the
 * three status helpers, and a value matching none of those codes makes all three return false.
 */
package com.renretix.shoplist.services.dtos.pickup

import com.renretix.models.models.shopping.Shop
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Info(
    @SerializedName("coordinates")
    val coordinates: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("sortingDistance")
    val sortingDistance: Double = 0.0,
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("businessType")
    val businessType: String = "",
    @SerializedName("nextHour")
    val nextHour: Date? = null,
    @SerializedName("opened")
    val opened: Int = Shop.ShopStatus.OPEN.status,
    @SerializedName("generalScore")
    val generalScore: Double = 0.0,
    @SerializedName("preparationTime")
    val preparationTime: Int = 0,
) {
    fun isOpenLater(): Boolean {
        return opened == Shop.ShopStatus.OPEN_LATER.status
    }

    fun isOpen(): Boolean {
        return opened == Shop.ShopStatus.OPEN.status
    }

    fun isClosed(): Boolean {
        return opened == Shop.ShopStatus.CLOSED.status
    }
}
