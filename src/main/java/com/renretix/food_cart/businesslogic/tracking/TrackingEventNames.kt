/*
 * Lists the tracking events with the name string each one is reported under. Callers pass value,
 * not the enum constant's name, to the tracker, so the string is what shows up in analytics data.
 */
package com.renretix.food_cart.businesslogic.tracking

enum class TrackingEventNames(val value: String)
{
    CART_LOADED("cart.loaded"),
    CART_UPDATED("cart.updated"),
    PRODUCT_SWIPED("product.swiped"),
    PRODUCT_DELETE_CLICKED("product_delete.clicked"),
    PRODUCT_DETAILS_EXPANDED("product_details.expanded"),
    PRODUCT_DETAILS_COLLAPSED("product_details.collapsed"),
    SWIMLANE_SWIPED("swimlane.swiped"),
    GREEN_CONFIG_CHOSEN("order_green_config.chosen"),
    UPSELLING_CLICKED("upselling_clicked"),
    PRODUCT_CLICKED("product_clicked"),
    CHECKOUT_CLICKED("checkout_clicked"),
    UPSELLING_LOADED("upselling_loaded"),
    /**
     * The reported name differs from the constant name, so match analytics data by value.
     */
    BOTTOM_SCREEN_REACHED("bottom.loaded"),
    OCCASION_SELECTOR_CLICKED("pickup_selector.clicked"),
    /**
     * The only upper-case value; FoodAddToCartTrackingManagerImpl creates its event with it.
     */
    ADD_TO_CART("ADD_TO_CART"),
    PRE_ORDER_CONFIGURATION_CLICKED("preorder_configuration_clicked"),
    PRE_ORDER_BOTTOM_SHEET_SHOWN("bottom_sheet_shown"),
    PRE_ORDER_BOTTOM_SHEET_CLOSED("bottom_sheet_closed"),
    PRE_ORDER_BOTTOM_SHEET_CLICKED("bottom_sheet.clicked"),
    CART_DELETED("cart.deleted"),
    PICK_UP_SELECTOR_LOADED("pickup_selector.loaded"),
    HIGH_DELAY_ACTIVE("high_delay.active"),
    HIGH_DELAY_BANNER_SHOWN("banner.shown")
}
