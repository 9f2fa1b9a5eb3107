/*
 * Sends a free-delivery progress bar "completed" tracking event at most once per completion,
 * remembering whether the bar was filled by basket size or by adding the delivery fee product.
 * trackFDFProgressBarCompleted passes each bar update to checkIfHaveToTrackBarCompleted, which
 * updates the two shared flags and names the completion source. Only a non-empty source leads to
 * building a ProgressBarCompletedModel and sending the event. resetFDFProgressBar clears the
 * flags, so the next completion is reported again.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

import com.renretix.groceries_shops_cart.view.uimodels.ProgressBarCompletedModel
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.tracking.TrackingManager

/**
 * Used to track only once a progress bar state, 'completed'.
 * BasketSize and DeliveryFee
 */
class FreeDeliveryBarTrackingManagerImpl : FreeDeliveryBarTrackingManager {
    /**
     * True once a completion has been reported. It stays true until the bar drops back below its
     * target without the product, or until the bar is reset.
     */
    private var trackFDFBarCompleted = false
    /**
     * True when the current completion came from basket size, so a later product addition can
     * still be reported once.
     */
    private var completedByBasketSize = false

    /**
     * The cases are checked in order, so when the product is added and the target is reached in
     * the same call, the source is the product. Example with a target of 30: progress 32 and no
     * product gives basket_size. Adding the product next gives selected_products, because
     * completedByBasketSize is still set. Further calls with the product give nothing, and
     * progress 25 without the product clears both flags. A null target changes no state and
     * returns the initial empty value.
     */
    private fun checkIfHaveToTrackBarCompleted(
        freeDeliveryFeeProductAdded: Boolean,
        progressValue: Double,
        totalToReachFreeDelivery: Double?
    ): String {
        var updatedFrom = String.empty()
        if (totalToReachFreeDelivery != null) {
            when {
                freeDeliveryFeeProductAdded && (!trackFDFBarCompleted || completedByBasketSize) -> {
                    trackFDFBarCompleted = true
                    updatedFrom = DELIVERY_FEE_PRODUCT
                    completedByBasketSize = false
                }
                progressValue >= totalToReachFreeDelivery && !trackFDFBarCompleted -> {
                    trackFDFBarCompleted = true
                    updatedFrom = DELIVERY_FEE_BASKET_SIZE
                    completedByBasketSize = true
                }
                progressValue < totalToReachFreeDelivery && !freeDeliveryFeeProductAdded -> {
                    trackFDFBarCompleted = false
                    completedByBasketSize = false
                }
            }
        }
        return updatedFrom
    }

    private fun sendTrackingFDFProgressBarCompleted(
        shopId: String,
        businessType: String,
        notifications: String,
        screenType: String,
        screenName: String,
        progressBarName: String
    ) {
        val progressBarCompletedModel = ProgressBarCompletedModel.Builder()
            .withShopId(shopId)
            .withBusinessType(businessType)
            .withNotifications(notifications)
            .withScreenType(screenType)
            .withScreenName(screenName)
            .withProgressBarName(progressBarName)
            .build()
        progressBarCompletedModel.trackFDFBarCompleted()
    }

    private fun ProgressBarCompletedModel.trackFDFBarCompleted() {
        TrackingManager.createEvent(TrackingEventNames.PROGRESS_BAR_COMPLETED.value)
            .addProperty(TrackingEventParams.SHOP_ID.param, shopId)
            .addProperty(TrackingEventParams.BUSINESS_TYPE.param, businessType)
            .addProperty(TrackingEventParams.NOTIFICATIONS.param, notifications)
            .addProperty(TrackingEventParams.SCREEN_TYPE.param, screenType)
            .addProperty(TrackingEventParams.SCREEN_NAME.param, screenName)
            .addProperty(TrackingEventParams.PROGRESS_BAR_NAME.param, progressBarName)
            .send()
    }

    override fun trackFDFProgressBarCompleted(
        shopId: Long?,
        businessType: String,
        screenType: String,
        screenName: String,
        progressBarName: String,
        freeDeliveryFeeProductAdded: Boolean,
        progressValue: Double,
        totalToReachFreeDelivery: Double?
    ) {
        val updatedFrom = checkIfHaveToTrackBarCompleted(
            freeDeliveryFeeProductAdded,
            progressValue,
            totalToReachFreeDelivery
        )
        // A non-empty source means a flag was just set in this call, so each completion transition
        // leads to one send call.
        if (trackFDFBarCompleted && updatedFrom.isNotEmpty()) {
            val formattedShopId: String = if (shopId.isNull()) {
                "(not set)"
            } else {
                shopId.toString()
            }
            sendTrackingFDFProgressBarCompleted(
                shopId = formattedShopId,
                businessType = businessType,
                screenType = screenType,
                screenName = screenName,
                progressBarName = progressBarName,
                notifications = updatedFrom
            )
        }
    }

    /**
     * Clears both the completion flag and completedByBasketSize.
     */
    override fun resetFDFProgressBar() {
        trackFDFBarCompleted = false
        completedByBasketSize = false
    }

    override fun basketSizeBarCompletedTrackingSent() = completedByBasketSize

    companion object {
        const val DELIVERY_FEE_BASKET_SIZE = "free_delivery:basket_size"
        const val DELIVERY_FEE_PRODUCT = "free_delivery:selected_products"
        const val PROGRESS_BAR_NAME = "free_delivery"
    }
}
