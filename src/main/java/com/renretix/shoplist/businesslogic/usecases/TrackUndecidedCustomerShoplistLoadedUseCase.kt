/*
 * Records that the shop list loaded for an undecided customer.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.tracking.UndecidedCustomerTrackingManager
import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerShopListLoadedEvent

class TrackUndecidedCustomerShoplistLoadedUseCase(
    private val manager: UndecidedCustomerTrackingManager,
) {
    operator fun invoke(quantity: Int, ids: List<Long>) {
        // Total and shown counts both take the single quantity argument, and the shop ids go
        // through as given.
        manager.trackShopListLoaded(
            UndecidedCustomerShopListLoadedEvent(
                shopQuantityTotal = quantity,
                shopQuantityShown = quantity,
                shopIds = ids
            )
        )
    }
}
