/*
 * Property keys for tracking events; the key strings mix snake_case and camelCase, so each must be
 * sent exactly as written.
 */
package com.renretix.groceries_common_components.businesslogic.tracking

enum class TrackProperties(val value: String) {
    MODAL_TYPE("modal_type"),
    SCREEN_TYPE("screenType"),
    SCREEN_NAME("screenName"),
    CLICK_LOCATION("click_location"),
    ACTION("action"),
    SHOP_ID("shopId"),
    SHOP_NAME("shopName"),
    DELETE_METHOD("deleteMethod"),
    CART_GUID("cartGuid"),
    CONTEXT_SHOP_ID("contextShopId"),
    CART_VALUE("cartValue"),
    BUSINESS_TYPE("businessType"),
    MENU_SECTION("menuSection"),
    CART_QUANTITY("cartQuantity"),
    /**
     * The key is "eventOrigin", not "origin".
     */
    ORIGIN("eventOrigin"),
}
