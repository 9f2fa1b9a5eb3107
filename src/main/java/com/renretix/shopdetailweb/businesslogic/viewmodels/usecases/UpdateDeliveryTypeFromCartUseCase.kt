/*
 * Declares a suspending call that takes a pickup flag and returns a non-null FoodUpdateCartResult.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.food_commons.businesslogic.entities.FoodUpdateCartResult

interface UpdateDeliveryTypeFromCartUseCase {
    suspend operator fun invoke(
        isPickup: Boolean
    ): FoodUpdateCartResult
}
