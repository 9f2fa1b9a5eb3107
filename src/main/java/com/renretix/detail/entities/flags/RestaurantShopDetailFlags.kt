/*
 * Pairs two flag constants with strings, each read through flagName.
 */
package com.renretix.detail.entities.flags

enum class RestaurantShopDetailFlags(val flagName: String) {
    AND_FLAG_REAL_PICS("and_shop_detail_real_pics"),
    AND_FLAG_ONE_CLICK_TO_ADD("and-rest-shopdetail-oneclicktoadd")
}
