/*
 * Names the cart client's remote feature flags; flagName holds the string for each flag.
 */
package com.renretix.groceries_cart_client.fwf

enum class GroceriesCartClientFlags(val flagName: String) {
    AND_GROCERIES_CART_CLIENT_SEQUENTIAL("and-groceries-cart-client-sequential"),
    AND_SAVED_CART_REMOTE_SOURCE("and-qc-saved-cart-remote-source")
}
