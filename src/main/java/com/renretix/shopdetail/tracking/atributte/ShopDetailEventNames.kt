package com.renretix.shopdetail.tracking.atributte

/**
 * The names of the shop detail's tracking events; [eventName] is what is sent. The names shared
 * with the shelve screens are those of detail's TrackingEventNames.
 */
internal enum class ShopDetailEventNames(val eventName: String) {
    SHOP_DETAILS_LOADED("shop_details_loaded"),
    SWIMLANE_SHOWN("swimlane_shown"),
    SWIMLANE_SWIPED("swimlane_swiped"),
    BACK_BUTTON_CLICKED("back_button_clicked"),
    SHARE_BUTTON_CLICKED("share_button_clicked"),
    SHOP_INFORMATION_CLICKED("shop_information_clicked"),
    MENU_SECTION_CLICKED("menu_section_clicked"),
    MENU_SECTION_CLOSED("menu_section_closed"),
    PRODUCT_CATEGORY_CLICKED("product_category_clicked"),
    PRODUCT_SEARCH_SUCCESS("product_search_succeeded"),
    PRODUCT_SEARCH_FAILED("product_search_failed"),
    PRODUCT_DETAILS_EXPANDED("product_details_expanded"),
    PRODUCT_DETAILS_COLLAPSED("product_details_collapsed"),
    BRANDED_BANNER_LOADED("branded_banner_loaded"),
    FAVOURITE_DISH_CLICKED("favourite_dish_clicked"),
    TOAST_SHOWN("toast_shown"),
}
