/*
 * Signals success or failure as two singleton objects carrying no details.
 */
package com.renretix.food_commons.businesslogic.entities

sealed class FoodUpdateCartResult {
    object Success : FoodUpdateCartResult()
    object Error : FoodUpdateCartResult()
}
