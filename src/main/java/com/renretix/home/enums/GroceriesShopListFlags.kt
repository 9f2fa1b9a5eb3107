/*
 * Pairs each groceries shop-list feature flag with the string key it is identified by.
 */
package com.renretix.home.enums

enum class GroceriesShopListFlags(val flagName: String) {
    /**
     * Keys mix underscores and hyphens, so copy each one exactly rather than deriving it from the
     * constant name.
     */
    SHOPLIST_GROCERIES_LAYOUT("and_shoplistlayoutcard"),
    SHOPLIST_FP_NEW_VERTICAL("and-fp-new-verticals"),
    AND_SHOPLIST_INFOCARD_PAYMENTMETHOD("and-shoplist-infocard-paymentmethod"),
    AND_LAYOUT_GROCERIES_BIG_CUISINE("and_layoutgroceries_bigcuisine"),
    AND_SHOPPER_MESSAGE("and-shoplist-personalshopper-msg"),
}
