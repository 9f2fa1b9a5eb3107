/*
 * Maps Shop entities to ShopMarkerUI, singly or per list; JvmName fixes the class name Java
 * callers use.
 */
@file:JvmName("ShopMarkerUIKt")

package com.renretix.shop_map.view.uimodels

import com.renretix.shop_map.businesslogic.entities.Shop

fun Shop.toShopMarkerUI(): ShopMarkerUI {
    return ShopMarkerUI(
        shopId = this.shopId,
        logo = this.logo,
        rating = this.rating,
        latitude = this.latitude,
        longitude = this.longitude,
        isOpen = this.isOpen
    )
}

fun List<Shop>.toShopMarkerUI(): List<ShopMarkerUI> {
    // Builds a new list in input order, so an empty input gives an empty list.
    val result = mutableListOf<ShopMarkerUI>()
    this.forEach { shop ->
        result.add(shop.toShopMarkerUI())
    }
    return result
}
