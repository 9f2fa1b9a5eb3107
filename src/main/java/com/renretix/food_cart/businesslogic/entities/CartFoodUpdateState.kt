package com.renretix.food_cart.businesslogic.entities

internal sealed class CartFoodUpdateState {
    object Updating : CartFoodUpdateState()
    object Updated : CartFoodUpdateState()
}
