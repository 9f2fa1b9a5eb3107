/*
 * Gives each analytics parameter of a tracking event a fixed string key in `value`, so event
 * payloads use one shared spelling of every field name.
 */
package com.renretix.shopdetailweb.businesslogic.tracking

internal enum class TrackingEventParams(val value: String) {
    SHOP_ID("shopId"),
    MENU_SECTION("menuSection"),
    BUSINESS_TYPE("businessType"),
    ORDER_PICKUP("orderPickup"),
    SCREEN_TYPE("screenType"),
    CLICK_LOCATION("clickLocation"),
    MODAL_TYPE("modalType"),
    SHOP_NAME("shopName"),
    /**
     * The key here is "repeatedOrder", not "repeatOrder", so searching payloads by the constant's
     * name will not find it.
     */
    REPEAT_ORDER("repeatedOrder"),
    DELETE_METHOD("deleteMethod"),
    CART_STATUS("cartStatus"),
    CART_QUANTITY("cartQuantity"),
    CART_VALUE("cartValue"),
    SCREEN_NAME("screenName"),
    LOCATION_LON("locationLon"),
    LOCATION_LAT("locationLat"),
    ACTION("action"),
    CART_GUID("cartGuid"),
    CONTEXT_SHOP_ID("contextShopId"),
    SHOP_STATUS("shopStatus");
}
