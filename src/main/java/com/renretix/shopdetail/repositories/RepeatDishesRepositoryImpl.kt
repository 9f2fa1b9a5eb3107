/*
 * Passes repeat-dishes requests straight to the API client and returns its Response unchanged, so
 * callers must handle success and failure themselves.
 */
package com.renretix.shopdetail.repositories

import com.renretix.models.response.Response
import com.renretix.shopdetail.RepeatDishesSection
import com.renretix.shopdetail.api.repeatdishes.RepeatDishesClient

class RepeatDishesRepositoryImpl(
    private val apiClient: RepeatDishesClient
) : RepeatDishesRepository {

    override suspend fun getRepeatDishes(shopId: Long, isPickup: Boolean): Response<RepeatDishesSection> =
        apiClient.getRepeatDishes(shopId, isPickup)
}
