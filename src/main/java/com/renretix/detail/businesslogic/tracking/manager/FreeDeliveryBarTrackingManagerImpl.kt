/*
 * Sends a progress-bar-completed event when the free-delivery bar becomes complete, using two
 * flags kept across calls to avoid repeats. Each call to trackFDFProgressBarCompleted first runs a
 * check that updates the flags and returns a completion reason. Only a non-empty reason leads to
 * building a model and sending the event. The flags clear when progress falls below the target
 * without a free-delivery product; resetFDFProgressBar clears only the sent flag.
 */
package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.detail.businesslogic.tracking.TrackingEventNames
import com.renretix.detail.businesslogic.tracking.TrackingEventParams
import com.renretix.detail.entities.tracking.ProgressBarCompletedModel
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.tracking.TrackingManager

public class FreeDeliveryBarTrackingManagerImpl : FreeDeliveryBarTrackingManager {

    /**
     * Set once a completion has been reported, which blocks repeat events until progress drops
     * below the target or a reset.
     */
    private var trackFDFBarCompleted = false
    /**
     * True when the latest completion came from basket size, so a free-delivery product added
     * later can still send its own event.
     */
    private var completedByBasketSize = false

    override fun trackFDFProgressBarCompleted(
        shopId: Long?,
        businessType: String,
        screenType: String,
        screenName: String,
        progressBarName: String,
        freeDeliveryFeeProductAdded: Boolean,
        progressValue: Double,
        totalToReachFreeDelivery: Double?,
    ) {
        // The check must run before the condition below because it changes trackFDFBarCompleted,
        // which that condition reads.
        val trackingName: String = checkIfHaveToTrackBarCompleted(freeDeliveryFeeProductAdded, progressValue, totalToReachFreeDelivery)
        if (trackFDFBarCompleted && trackingName.isNotEmpty()) {
            // A null shopId is sent as the literal "(not set)".
            sendTrackingFDFProgressBarCompleted(
                if (shopId.isNull()) "(not set)" else shopId.toString(),
                businessType,
                trackingName,
                screenType,
                screenName,
                progressBarName,
            )
        }
    }

    /**
     * Leaves completedByBasketSize as it is, so a basket-size completion stays visible to
     * basketSizeBarCompletedTrackingSent.
     */
    override fun resetFDFProgressBar() {
        trackFDFBarCompleted = false
    }

    override fun basketSizeBarCompletedTrackingSent(): Boolean = completedByBasketSize

    private fun checkIfHaveToTrackBarCompleted(
        freeDeliveryFeeProductAdded: Boolean,
        progressValue: Double,
        totalToReachFreeDelivery: Double?,
    ): String {
        var trackName: String = String.empty()

        // A null target leaves both flags unchanged and returns an empty name, so nothing is sent.
        if (totalToReachFreeDelivery != null) {
            // The product reason wins over basket size. With target 20, progress 25 and a product
            // added on the first call, the product name is returned and completedByBasketSize
            // stays false.
            if (freeDeliveryFeeProductAdded && (!trackFDFBarCompleted || completedByBasketSize)) {
                trackFDFBarCompleted = true
                completedByBasketSize = false
                trackName = DELIVERY_FEE_PRODUCT
            } else if (progressValue >= totalToReachFreeDelivery && !trackFDFBarCompleted) {
                trackFDFBarCompleted = true
                completedByBasketSize = true
                trackName = DELIVERY_FEE_BASKET_SIZE
            } else if (progressValue < totalToReachFreeDelivery && !freeDeliveryFeeProductAdded) {
                trackFDFBarCompleted = false
                completedByBasketSize = false
            }
        }

        return trackName
    }

    private fun sendTrackingFDFProgressBarCompleted(
        shopId: String,
        businessType: String,
        notifications: String,
        screenType: String,
        screenName: String,
        progressBarName: String,
    ) {
        val data = ProgressBarCompletedModel.Builder()
            .withShopId(shopId)
            .withBusinessType(businessType)
            .withNotifications(notifications)
            .withScreenType(screenType)
            .withScreenName(screenName)
            .withProgressBarName(progressBarName)
            .build()

        trackFDFBarCompleted(data)
    }

    private fun trackFDFBarCompleted(data: ProgressBarCompletedModel) {
        TrackingManager.createEvent(TrackingEventNames.PROGRESS_BAR_COMPLETED.value)
            .addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
            .addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
            .addProperty(TrackingEventParams.NOTIFICATIONS.param, data.notifications)
            .addProperty(TrackingEventParams.SCREEN_TYPE.param, data.screenType)
            .addProperty(TrackingEventParams.SCREEN_NAME.param, data.screenName)
            .addProperty(TrackingEventParams.PROGRESS_BAR_NAME.param, data.progressBarName)
            .send()
    }

    public companion object {
        public const val DELIVERY_FEE_PRODUCT: String = "free_delivery:selected_products"
        public const val DELIVERY_FEE_BASKET_SIZE: String = "free_delivery:basket_size"
        public const val PROGRESS_BAR_NAME: String = "free_delivery"
    }
}
