package com.renretix.groceries_shops_cart.businesslogic.viewmodels

import com.renretix.groceries_shops_cart.view.uimodels.CartListItemUIModel

/**
 * Drives the menu-product quantity-update flow. When the new quantity differs
 * from the item's, increments the in-progress counter via
 * [CartListViewModel.cartUpdateStateHandler] and forwards to either the
 * groceries-stock or common-cart manager depending on
 * [CartListViewModel.cartGroceriesRealStockFlag].
 */
internal suspend fun CartListViewModel.applyMenuProductUpdate(
    newQuantity: Int?,
    item: CartListItemUIModel,
) {
    // A null or unchanged quantity returns early, so the in-progress counter only grows when an
    // update is really sent.
    if (newQuantity != null && item.quantity != newQuantity) {
        // Incremented before the manager call, so the counter already counts this update while the
        // call is running.
        cartUpdateStateHandler.incrementUpdatesInProgress()
        // The flag selects exactly one manager per update; the two paths never both run.
        if (cartGroceriesRealStockFlag) {
            updateProductWithGroceriesCartManager(item, newQuantity)
        } else {
            updateProductWithCommonCartManager(item, newQuantity)
        }
    }
}
