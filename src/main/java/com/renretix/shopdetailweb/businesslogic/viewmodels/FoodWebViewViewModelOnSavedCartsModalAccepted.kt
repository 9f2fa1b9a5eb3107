/*
 * Handles acceptance of the saved-carts modal: it tracks the Accepted close action first, then
 * deletes the cart through deleteCartUseCase.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels

import com.renretix.shopdetailweb.businesslogic.tracking.FoodShopDetailWebViewTrackingManager

internal suspend fun FoodWebViewViewModel.onSavedCartsModalAcceptedFlow() {
    trackingManager.trackSavedCartModalClosed(FoodShopDetailWebViewTrackingManager.SavedCartModalActions.Accepted)
    useCases.deleteCartUseCase.execute()
}
