/*
 * Screen type constants, each paired with its string value: product details or cart.
 */
package com.renretix.cart_client.businesslogic.models

public enum class FoodScreenType(public val value: String) {
    PC_SCREEN_TYPE("product_details"),
    CART_SCREEN_TYPE("cart")
}
