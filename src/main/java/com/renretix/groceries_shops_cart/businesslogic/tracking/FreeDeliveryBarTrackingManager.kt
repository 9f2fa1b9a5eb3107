/*
 * Declares tracking for the free-delivery-fee progress bar: reporting its completion, asking
 * whether the basket-size completion event was already sent, and resetting the progress bar's
 * tracking.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

interface FreeDeliveryBarTrackingManager {
    /**
     * shopId and totalToReachFreeDelivery may be null, but every other argument is required.
     */
    fun trackFDFProgressBarCompleted(
        shopId: Long?,
        businessType: String,
        screenType: String,
        screenName: String,
        progressBarName: String,
        freeDeliveryFeeProductAdded: Boolean,
        progressValue: Double,
        totalToReachFreeDelivery: Double?
        )

    fun basketSizeBarCompletedTrackingSent(): Boolean
    fun resetFDFProgressBar()
}
