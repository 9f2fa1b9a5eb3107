/*
 * Contract for a suspending call that yields the currency as a string.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

interface GetCurrencyUseCase {
    suspend operator fun invoke(): String
}
