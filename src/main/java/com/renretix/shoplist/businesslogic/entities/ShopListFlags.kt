/*
 * Maps Kotlin constant names to flag key strings, one per constant, and keeps the key in flagName.
 */
package com.renretix.shoplist.businesslogic.entities

/**
 * The constant name and the key do not follow one rule. SHOPLIST_WEBVIEW_MODE holds
 * "and-shoplist-mix_mode", and SHOPLIST_ABC_VIEW_MORE_CUISINES holds
 * "and-shoplist-viewmore-cuisines". Code that needs the key must read flagName rather than the
 * enum's name.
 */
enum class ShopListFlags(val flagName: String) {
    PICKUP("and-rest-shoplist-pickup-access"),
    HIGHLIGHT_FREE_SHIPPING("and-rest-shoplist-highlight-free-shipping"),
    FOOD_SHOP_LIST_STICKY_HEADER("and-food-shoplist-stickyheader"),
    FOOD_SHOP_LIST_DELIVERY_BY_PARTNER("and-food-shoplist-deliverybypartner"),
    OX_SHOP_LIST_DELIVERY_BY_PEYA("and-food-ox-shoplist-deliverybypeya"),
    OX_SHOP_LIST_TAG_DELIVERY("and-food-ox-shoplist-tagdelivery"),
    SHOPLIST_SHOW_LAST_ORDERED_PARTNERS("and-shoplist-showlastorderedpartners"),
    SHOPLIST_SHOW_LOCAL_HERO_PARTNERS("and-shoplist-showlocalheroes"),
    AND_SHOPLIST_CATEGORYPILLS("and-shoplist-categorypills"),
    AND_SHOPLIST_SHOWCASHPAYMENT("and-shoplist-showcashpayment"),
    AND_SHOPLIST_SHOWFOODPICTURE("and-shoplist-showfoodpicture"),
    AND_GROCERIES_DISCO_INFOCARD("and-groceries-disco-infocard"),
    SHOPLIST_SHOW_DISTANCE("and-shoplist-showdistance"),
    AND_SHOPLIST_SHOWPICKUP("and-shoplist-showpickup"),
    SHOPLIST_ABC_VIEW_MORE_CUISINES("and-shoplist-viewmore-cuisines"),
    /**
     * This key mixes an underscore with hyphens, and the string is used exactly as written.
     */
    SHOPLIST_WEBVIEW_MODE("and-shoplist-mix_mode"),
    AND_GROCERIES_VERTICAL_SEARCH("and-groceres-verticals-search"),
    AND_SHOPLIST_BANNER_DISCOUNT("and-shoplist-banner-discount"),
    /** The undecided-customer banner of the shop list (key written after the other banner flags; not taken from the service). */
    AND_SHOPLIST_SHOW_BANNER_UNDECIDED_CUSTOMER("and-shoplist-show-banner-undecided-customer"),
    AND_SHOPLIST_SHOWREVIEWSCOUNT("and-shoplist-showreviewscount"),
    AND_FOOD_SHOPLIST_PLUS("and-food-shoplist-plus"),
    AND_COFFEE_MIX_MODE("and-coffee-mix_mode"),
    /**
     * This is the last entry, with no trailing comma or semicolon. Adding a member to the enum
     * body would need a semicolon after it.
     */
    AND_FOOD_SHOPLIST_NAVBAR_WEBVIEW("and-food-shoplist-navbar-webview")
}
