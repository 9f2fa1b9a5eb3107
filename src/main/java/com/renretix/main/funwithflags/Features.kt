/*
 * Lists feature flag constants, each paired with a fixed string in its value property. The strings
 * follow no single pattern: they mix hyphens, underscores, prefixes and suffixes. A key therefore
 * cannot be derived from its constant's name and must be copied exactly.
 */
package com.renretix.main.funwithflags

enum class Features(val value: String) {
    LAUNCHER_TOOLTIP("android_launcher_tooltip"),
    BANNER_SHOPLIST("ab_bannershoplist_and"),
    FEATURE_PRODUCT_NEW_LAYOUT("and_fp_abnewlayout"),
    LAUNCHER_GOTO_RESTAURANT_BUTTON("and-launcher-gotorestaurantbutton"),
    PICKUP_POINT("pickup-point"),
    ON_TIME_OR_FREE("ab-on-time-or-free-android"),
    ORDER_STATUS_USER_ORDERS("ab_mispedidos_android"),
    ORDER_STATUS_RIDER_RIVIEW("riderfeedback-and"),
    ORDER_STATUS_DELAY_MESSAGE("delayedmessage_and"),
    AB_REST_CUISINE_COMPONENT("ab-and-rest-cuisine-component"),
    ORDER_STATUS_DELIVERY_BY_LABEL("and_orderinfopartnerprofile"),
    NEW_VERTICALS_REVIEW("newverticalsreview_and"),
    AND_SHOPDETAILS_PRICEPS("and-shopdetails-priceps"),
    WALLET_MVP("android-wallet-v0"),
    AND_COURIER_ORDER_STATUS("and-courier-order-status"),
    AND_COURIER_REPEAT_ORDER("and-courier-repeat-order"),
    AND_SHOP_DETAIL_SORTING_MENU("and_shop_detail_sorting_menu"),
    AND_PLUS_SUBSCRIPTION_DISABLED("and-plus-subscription-disabled"),
    AND_COMPLAINTS_BOOK("android-complaints-book"),
    /**
     * The semicolon ends the constant list; any members added to the enum go after it.
     */
    AND_SENTRY_SAMPLING("and-sentry-sampling");
}
