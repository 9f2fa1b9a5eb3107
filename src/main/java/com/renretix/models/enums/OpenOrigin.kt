package com.renretix.models.enums

/**
 * Where a shop list or vertical was opened from, as tracking reports it.
 */
enum class OpenOrigin(val origin: String) {
    LAUNCHER("launcher"),
    DEEPLINK("deeplink"),
    VERTICAL("vertical"),
    LAUNCHER_VERTICAL_LOGO("launcher_vertical_logo"),
    VERTICAL_CATEGORY_CHANGE_BUTTON("vertical_category_change_button"),
    CHANNEL("channel"),
    VOUCHER_DETAIL("voucher_detail"),
    VERTICAL_SHOP_LIST_FILTERS("vertical_shop_list_filters"),
    VERTICAL_FILTER_PAGE("vertical_filter_page"),
    VERTICAL_CATEGORY_VIEW_ALL_LINK("vertical_category_view_all_link"),
    VERTICAL_CATEGORY_VIEW_ALL_CELL("vertical_category_view_all_cell"),
    VERTICAL_CATEGORY_SHOPLIST("vertical_category_shoplist"),
    SHOPLIST("shoplist"),
    ONE_VERTICAL("one_vertical"),
    ONBOARDING_LAUNCHER("onboarding_launcher"),
    LAUNCHER_SWIMLANE_ALL_TEXT("launcher_swimlane_all_text"),
    LAUNCHER_SEARCH("launcher_search"),
    LAUNCHER_RESTAURANT_BUTTON("launcher_restaurant_button"),
    HOME_SEARCH("home_search"),
    CATEGORY_VIEW_ALL_LINK("category_view_all_link"),
    CATEGORY_VIEW_ALL_CARD("category_view_all_card"),
    CATEGORY_FILTER_HELP("category_filter_help"),
    CATEGORY_CHANGE_LINK("category_change_link"),
    BOTTOM_SHEET("bottom_sheet")
}
