/*
 * Pairs each cart feature flag with its lookup key string; the cross-selling manager reads
 * AND_GROCERIES_CART_CROSS_SELLING's key.
 */
package com.renretix.groceries_shops_cart.businesslogic.flags

enum class GroceriesCartFlags(val flagName: String) {
    AND_GROCERIES_PX_SHOPDETAILS_CART_EDITION("and-groceries-px-shopdetails-cart-edition"),
    AND_NEED_RELIABLE_VALIDATION("and-need-reliable-age-validation"),
    AND_GROCERIES_PX_CART_IMAGE_PRODUCT("and-groceries-px-cart-image-product"),
    AND_GROCERIES_CART_CROSS_SELLING("and-groceries-cart-cross-selling")
}
