/*
 * Keys for tracking event properties, each mapping a constant to its camel-case string; ORIGIN is
 * the one whose string differs from its name, sending eventOrigin.
 */
package com.renretix.groceries_basket.businesslogic.tracking

enum class TrackProperties(val value: String) {
    SCREEN_TYPE("screenType"),
    CART_ORIGIN("cartOrigin"),
    SCREEN_NAME("screenName"),
    BUSINESS_TYPE("businessType"),
    CART_QUANTITY("cartQuantity"),
    CART_VALUE("cartValue"),
    SHOP_ID("shopId"),
    CONTEXT_SHOP_ID("contextShopId"),
    CLICK_LOCATION("clickLocation"),
    ORIGIN("eventOrigin"),
    MENU_SECTION("menuSection"),
    SUBSTITUTION_OPTION("substitutionOption")
}
