/*
 * Pairs each web-view event with the string it is known by, so code compares or sends value rather
 * than the enum name.
 */
package com.renretix.shopdetailweb.utils

internal enum class FoodWebViewEvents(val value: String) {
    OPEN_DEEPLINK("open_deeplink"),
    SWITCH_OCASSION("switch_occasion"),
    SWITCH_OCCASION_FAILED("switch_occasion_failed"),
    CART_CREATED("cart_created"),
    /**
     * These two values are camelCase, unlike the snake_case of the rest.
     */
    EVENT_BUS("eventBus"),
    CART_INFO_CHANGED("cartInfoChanged"),
    PAGE_LOADED("page_loaded"),
    /**
     * The value adds "is", so it differs from the enum name.
     */
    EVENT_LISTENER_READY("event_listener_is_ready"),
    CART_REFRESH_FAILED("cart_refresh_failed"),
    /**
     * These values spell out "components", which the names drop.
     */
    HIDE_ALL("hide_all_components"),
    SHOW_ALL("show_all_components"),
    PRODUCT_FAVORITE_CHANGED("product_favorite_changed"),
    SHOW_PREORDER_BOTTOMSHEET("show_preorder_bottomsheet"),
    HEADER_LOADED("header_loaded"),
    MENU_LOADED("menu_loaded")
}
