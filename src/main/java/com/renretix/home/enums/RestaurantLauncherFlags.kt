/*
 * Pairs each restaurant launcher feature flag with its string key.
 */
package com.renretix.home.enums

enum class RestaurantLauncherFlags(val flagName: String) {
    REGISTER_NEW_PARTNER("and-registernewpartner"),
    PRODUCT_LIST("and-rest-productlist-view"),
}
