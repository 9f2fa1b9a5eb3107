/*
 * A use case that passes a shop id and a pickup flag to RepeatDishesRepository and returns its
 * Response unchanged, so callers handle success and failure themselves.
 */
package com.renretix.shopdetail.usecases

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.response.Response
import com.renretix.shopdetail.RepeatDishesSection
import com.renretix.shopdetail.repositories.RepeatDishesRepository

@StabilityInferred(parameters = 0)
class GetRepeatDishes(
    val repository: RepeatDishesRepository,
) {
    suspend operator fun invoke(shopId: Long, isPickup: Boolean): Response<RepeatDishesSection> =
        repository.getRepeatDishes(shopId, isPickup)
}
