package com.renretix.groceries_shops_cart.businesslogic.viewmodels

import com.renretix.groceries_shops_cart.view.uimodels.CartState
import com.renretix.groceries_shops_cart.view.uimodels.CartUpdateState

/**
 * Handles the [CartUpdateState.Updated] emission. Looks up the
 * cart summary via [CartListViewModel.getCartSummary]; for an empty cart it
 * posts [CartState.AllItemsDeleted] and tracks the deletion, otherwise it
 * sends a cart update UI event. Other states are ignored.
 */
internal suspend fun CartListViewModel.applyCartUpdateState(state: CartUpdateState) {
    // Only Updated needs a summary lookup; every other state returns before any UI work.
    if (state !is CartUpdateState.Updated) return
    val summary = getCartSummary()
    // A zero product count means the last item was removed, so the empty-cart state replaces a
    // normal update event.
    if (summary.productsQuantity == 0) {
        _cartState.postValue(CartState.AllItemsDeleted)
        // Tracked only on this branch, so a cart that still has items never records a deletion.
        trackCartDeleted()
    } else {
        sendCartUpdateUIEvent(summary)
    }
}
