package com.renretix.shoplist.services.dtos.pickup

import com.renretix.models.models.shopping.Shop
import ol.b_2
import java.util.Date

/**
 * Opened holds a Shop.ShopStatus status code and defaults to OPEN, so a missing status reads as
 * open.
 */
data class Info(
    @b_2("coordinates")
    val coordinates: String = "",
    @b_2("name")
    val name: String = "",
    @b_2("logo")
    val logo: String = "",
    @b_2("sortingDistance")
    val sortingDistance: Double = 0.0,
    @b_2("id")
    val id: Long = 0L,
    @b_2("businessType")
    val businessType: String = "",
    @b_2("nextHour")
    val nextHour: Date? = null,
    @b_2("opened")
    val opened: Int = Shop.ShopStatus.OPEN.status,
    @b_2("generalScore")
    val generalScore: Double = 0.0,
    @b_2("preparationTime")
    val preparationTime: Int = 0,
) {
    /**
     * The three checks are exclusive, since opened matches at most one status; an unknown code
     * makes all three false.
     */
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
