package com.renretix.shopdetailweb.businesslogic.tracking

internal interface FoodShopDetailWebViewTrackingManager {
    /**
     * Two outcomes of the saved-cart modal: closed without choice, or accepted.
     */
    enum class SavedCartModalActions { Dismissed, Accepted }
}
