/*
 * Reports that the bottom of the screen was reached, with the shop id and vendor name taken from
 * the current cart totals.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import com.renretix.food_cart.businesslogic.tracking.ScreenBottomReachedEvent
import com.renretix.models.extensions.orZero

internal suspend fun FoodCartViewModel.trackScreenBottomReached() {
    // Does nothing while cart information is null.
    val currentCart = cartInformation.value ?: return
    val totals = currentCart.totals

    trackingManager.trackScreenBottomReached(
        ScreenBottomReachedEvent(
            shopId = totals?.shopId?.toLong().orZero(),
            vendorName = totals?.name.orEmpty(),
        )
    )
}
