/*
 * Two states telling whether a cart update is running or finished.
 */
package com.renretix.food_cart.businesslogic.entities

sealed class CartFoodUpdateState {
    object Updating : CartFoodUpdateState()
    object Updated : CartFoodUpdateState()
}
