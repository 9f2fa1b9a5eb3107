/*
 * Pairs tracking constants with the string values they stand for: the one-click origin, screen
 * types, screen names and cross- or up-selling menu sections.
 */
package com.renretix.groceries_oneclick.businesslogic.tracking

enum class TrackConstants(val value: String) {
    ONE_CLICK("one_click"),
    SHOPLIST_SCREEN_TYPE("shop_list"),
    SHOPDETAIL_SCREEN_TYPE("shop_details"),
    CART_SCREEN_TYPE("cart"),
    CART_SCREEN_NAME("Cart"),
    SHOPDETAIL_SCREEN_NAME("ShopDetails"),
    PRODUCT_CONFIGURATION_SCREEN_NAME("ProductConfiguration"),
    BRANDED_BANNER_DETAILS_SCREEN_NAME("ProductSearchResults"),
    MENU_SECTION_CROSS_SELLING("widget_xselling_products"),
    MENU_SECTION_UP_SELLING("widget_upselling_products"),
}
