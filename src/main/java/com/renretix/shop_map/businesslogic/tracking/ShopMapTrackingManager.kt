/*
 * Declares the four tracking calls of the shop map: going back, the map loading, a shop being
 * clicked and the shop list loading, each taking the screen and shop data to report.
 */
package com.renretix.shop_map.businesslogic.tracking

import com.renretix.shop_map.businesslogic.entities.Shop

interface ShopMapTrackingManager {
    fun trackOnBack()
    fun trackOnMapLoaded(
        screenName: String,
        businessType: String,
        origin: String,
        isPickUp: Boolean,
        zoom: Float,
        shops: List<Shop>,
    )

    fun trackOnShopClicked(
        shop: Shop,
        shopPosition: Int,
        businessType: String,
        touchZone: String,
    )
    fun trackOnShopListLoaded(shops: List<Shop>, isPickUp: Boolean, businessType: String)
}
