/*
 * Screen constants, each paired with its string name: product configuration or cart.
 */
package com.renretix.cart_client.businesslogic.models

public enum class FoodScreen(public val value: String) {
    PC_SCREEN_NAME("product_configuration"),
    CART_SCREEN_NAME("cart")
}
