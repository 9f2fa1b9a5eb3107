/*
 * Converts business-layer Shop entities into ShopUI, copying each field across and taking isPickUp
 * from the caller instead of the entity.
 */
@file:JvmName("ShopUIKt")

package com.renretix.shop_map.view.uimodels

import com.renretix.shop_map.businesslogic.entities.Shop

/**
 * Arguments are positional, so their order must match the ShopUI constructor; same-typed
 * neighbours such as longitude and latitude would swap silently.
 */
internal fun Shop.toShopUI(isPickUp: Boolean) = ShopUI(
    shopId,
    name,
    rating,
    isNew,
    logo,
    discount,
    currency,
    shippingAmount,
    deliveryTime,
    isShippingVariable,
    isPickUp,
    walkingTime,
    walkingDistance,
    deliveryByPartner,
    deliveryByPeya,
    longitude,
    latitude,
    isOpen,
    willOpenLater,
    isClosed,
    isClosedForDemand,
    businessType,
    openHour
)

internal fun List<Shop>.toShopUI(isPickUp: Boolean): List<ShopUI> {
    // Gives every shop the same isPickUp value; an empty list yields an empty list.
    return map { it.toShopUI(isPickUp) }
}
