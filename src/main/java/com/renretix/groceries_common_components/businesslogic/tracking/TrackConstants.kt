/*
 * Holds the fixed strings sent as tracking values: click locations, screen types and names,
 * origins, modal answers, business type and menu sections. Several constants share one value, so
 * mapping a string back to a constant cannot tell them apart.
 */
package com.renretix.groceries_common_components.businesslogic.tracking

enum class TrackConstants(val value: String) {
    CLICK_LOCATION_CROSS("cross"),
    CLICK_LOCATION_BUTTON("button"),
    SHOPLIST_SCREEN_TYPE("shop_list"),
    SHOPDETAIL_SCREEN_TYPE("shop_details"),
    SHOP_DETAIL_ORIGIN("shop_detail"),
    /**
     * Shares the value "shop_list" with SHOPLIST_SCREEN_TYPE.
     */
    SHOP_LIST_ORIGIN("shop_list"),
    PRODUCT_CONFIGURATION_ORIGIN("product_configuration"),
    CREATE_A_NEW_CART("create_a_new_cart"),
    RETURN_TO_THE_CREATED_CART("return_to_the_created_cart"),
    CLOSE_THE_MODAL_ONLY("close_the_modal_only"),
    /**
     * Shares the value "ShopDetails" with SHOPDETAIL_SCREEN_NAME further down.
     */
    SHOP_DETAILS_SCREEN_NAME("ShopDetails"),
    SECTION_DETAILS_SCREEN_NAME("SectionDetails"),
    PRODUCT_CONFIGURATION_SCREEN_NAME("ProductConfiguration"),
    PRODUCT_SEARCH_RESULTS_SCREEN_NAME("ProductSearchResults"),
    VERTICAL_HOME_SCREEN_NAME("VerticalHome"),
    FILTER_RESULTS_SCREEN_NAME("FilterResults"),
    /**
     * Nested and partner search results report the same screen name as product search results.
     */
    NESTED_SEARCH_RESULTS_SCREEN_NAME("ProductSearchResults"),
    PARTNER_SEARCH_RESULTS_SCREEN_NAME("ProductSearchResults"),
    BRANDED_BANNER_DETAILS_SCREEN_NAME("BrandedBannerDetails"),
    MODAL_TYPE("want_to_create_a_new_cart"),
    DELETE_ORDER("delete_order"),
    BUSINESS_TYPE("groceries"),
    ONE_CLICK("one_click"),
    CART_SCREEN_TYPE("cart"),
    CART_SCREEN_NAME("Cart"),
    SHOPDETAIL_SCREEN_NAME("ShopDetails"),
    MENU_SECTION_CROSS_SELLING("widget_xselling_products"),
    MENU_SECTION_UP_SELLING("widget_upselling_products"),
}
