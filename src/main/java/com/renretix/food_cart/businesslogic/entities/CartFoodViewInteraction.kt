/*
 * Events the cart view handles: a quantity limit reached, a shop limit reached with its quantity,
 * a shop limit not reached, or a cart service error.
 */
package com.renretix.food_cart.businesslogic.entities

internal sealed class CartFoodViewInteraction {
    object ShowMaxQuantityReached : CartFoodViewInteraction()
    data class ShowShopMaxQuantityReached(val quantity: Int) : CartFoodViewInteraction()
    object ShopMaxQuantityOk : CartFoodViewInteraction()
    object CartServiceUpdateError : CartFoodViewInteraction()
}
