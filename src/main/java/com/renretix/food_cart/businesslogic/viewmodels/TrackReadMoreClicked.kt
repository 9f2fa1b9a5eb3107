/*
 * Tracks a read-more or read-less click on a product at a list position, tagged with the shop id
 * and vendor name from the current cart totals.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import com.renretix.food_cart.businesslogic.tracking.ReadMoreClickedEvent
import com.renretix.models.extensions.orZero

internal suspend fun FoodCartViewModel.trackReadMoreClicked(
    isReadMore: Boolean,
    productId: Long,
    position: Int,
) {
    // Skipped while cart information is null, and null totals give an empty vendor name.
    val currentCart = cartInformation.value ?: return
    val totals = currentCart.totals

    trackingManager.trackReadMoreClicked(
        ReadMoreClickedEvent(
            shopId = totals?.shopId?.toLong().orZero(),
            vendorName = totals?.name.orEmpty(),
            productId = productId,
            position = position,
            isReadMoreClicked = isReadMore,
        )
    )
}
