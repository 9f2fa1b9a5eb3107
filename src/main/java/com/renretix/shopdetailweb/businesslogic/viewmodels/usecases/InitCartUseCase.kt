/*
 * Declares a suspending call that returns a nullable FoodInitCartResult; all three parameters have
 * defaults, so it can be invoked with no arguments.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.food_commons.businesslogic.entities.FoodInitCartResult

interface InitCartUseCase {
    suspend operator fun invoke(jokerToken: String? = null, fromOrderId: Int? = null, isPickup: Boolean = false) : FoodInitCartResult?
}
