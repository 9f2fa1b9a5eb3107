/*
 * Declares a suspending fetch of a shop's repeat-dishes section for pickup or delivery, wrapped in
 * a Response.
 */
package com.renretix.shopdetail.api.repeatdishes

import com.renretix.models.response.Response
import com.renretix.shopdetail.RepeatDishesSection

interface RepeatDishesClient {
    suspend fun getRepeatDishes(shopId: Long, isPickup: Boolean): Response<RepeatDishesSection>
}
