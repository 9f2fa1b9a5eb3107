/*
 * Contract for reporting when a free-delivery progress bar completes, clearing that completion
 * state, and telling whether the completion came from basket size.
 */
package com.renretix.detail.businesslogic.tracking.manager

public interface FreeDeliveryBarTrackingManager {

    public fun trackFDFProgressBarCompleted(
        shopId: Long?,
        businessType: String,
        screenType: String,screenName:String, progressBarName:String,
        freeDeliveryFeeProductAdded: Boolean,
        progressValue: Double,
        totalToReachFreeDelivery: Double?,
    )

    public fun resetFDFProgressBar()
    public fun basketSizeBarCompletedTrackingSent(): Boolean
}
