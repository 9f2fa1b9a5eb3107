/*
 * Tracks a dismissed saved-carts modal with the Dismissed action only; no cart is deleted here.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels

import com.renretix.shopdetailweb.businesslogic.tracking.FoodShopDetailWebViewTrackingManager

internal suspend fun FoodWebViewViewModel.onSavedCartsModalDismissedFlow() {
    trackingManager.trackSavedCartModalClosed(FoodShopDetailWebViewTrackingManager.SavedCartModalActions.Dismissed)
}
