package com.renretix.models.enums

/**
 * Where the user is picking an address from.
 */
enum class UserAddressState(val value: String) {
    NONE("none"),
    HOME("home"),
    CART("cart"),
    CHECKOUT("checkout")
}
