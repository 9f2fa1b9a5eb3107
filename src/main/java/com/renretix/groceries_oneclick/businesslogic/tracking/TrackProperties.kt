/*
 * Pairs tracking property keys with the string names held in value.
 */
package com.renretix.groceries_oneclick.businesslogic.tracking

enum class TrackProperties(val value: String) {
    CONTEXT_SHOP_ID("contextShopId"),
    SCREEN_TYPE("screenType"),
    ORIGIN("eventOrigin"),
    SCREEN_NAME("screenName"),
    MENU_SECTION("menuSection"),
}
