/*
 * Declares the suspending source of a shop's repeat-dishes section, keyed by shop id and a pickup
 * flag.
 */
package com.renretix.shopdetail.repositories

import com.renretix.models.response.Response
import com.renretix.shopdetail.RepeatDishesSection

interface RepeatDishesRepository {
    suspend fun getRepeatDishes(shopId: Long, isPickup: Boolean): Response<RepeatDishesSection>
}
