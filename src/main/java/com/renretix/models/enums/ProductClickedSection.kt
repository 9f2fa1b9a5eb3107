package com.renretix.models.enums

/**
 * Where in the app a product was clicked, as tracking reports it.
 */
enum class ProductClickedSection(val value: String) {
    MENU("menu"),
    SECTION_DETAILS("section_details"),
    SEARCH("search_result"),
    SEARCH_FAILED_MENU("search_failed_menu"),
    SEARCH_FAILED_SECTION_DETAIL("search_failed_section_detail"),
    REPEAT_PRODUCT("repeat_product"),
    BRANDED_SHELVE("branded_shelve"),
    BRANDED_BANNER("branded_banner"),
    WIDGET("widget"),
    WIDGET_PAST_PRODUCT_SWIMLANE("widget_past_product_swimlane"),
    WIDGET_DISCOUNT_PRODUCT_SWIMLANE("widget_discount_product_swimlane"),
    VIEW_ALL("view_all"),
    PRODUCT_LIST_BANNER("product_list_banner"),
    PRODUCT_LIST_BANNER_SHOP_LIST("product_list_banner_shop_list"),
    PRODUCT_LIST_BANNER_DEEPLINK("product_list_banner_deeplink")
}
