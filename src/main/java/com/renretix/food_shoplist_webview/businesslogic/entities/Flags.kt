/*
 * Pairs each of the four enum constants with a fixed string key exposed through flagName.
 */
package com.renretix.food_shoplist_webview.businesslogic.entities

enum class Flags(val flagName: String) {
    AND_REAL_STATE_ORCHESTRATOR("and-real-estate-fixed-footer-foodshoplist"),
    SHOPLIST_WEBVIEW_MODE("and-shoplist-webview-mode"),
    AND_COFFEE_MIX_MODE("and-coffee-mix-mode"),
    AND_FOOD_SHOPLIST_NAVBAR_WEBVIEW("and-food-shoplist-navbar-webview")
}
