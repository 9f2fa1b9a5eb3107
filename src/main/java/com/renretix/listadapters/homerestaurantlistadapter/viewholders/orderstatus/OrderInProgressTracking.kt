/*
 * Sends a rider-survey-loaded tracking event for an order in progress. It tags the event with the
 * order id, delivery provider type, feedback type and a variation string, then sends it straight
 * away through TrackingManager's chained builder.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus

import com.renretix.handlers.gtmtracking.orderstatus.CompletionTrackingEnum
import com.renretix.handlers.gtmtracking.orderstatus.OrderStatusTrackingEnum
import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.tracking.TrackingManager

object OrderInProgressTracking {

    @JvmStatic
    fun surveyLoaded(orderInProgress: OrderInProgress, feedbackType: String) {

        // The flag's value is used only for LOGISTIC orders with an enabled reviewDelayFlag. Any
        // other type, or a disabled or absent flag, falls back to DEFAULT, though the result is
        // still typed nullable.
        val reviewDelayVariation: String? = if (orderInProgress.type == "LOGISTIC") {
            if (orderInProgress.reviewDelayFlag?.enabled == true) {
                orderInProgress.reviewDelayFlag?.value
            } else {
                CompletionTrackingEnum.DEFAULT.value
            }
        } else {
            CompletionTrackingEnum.DEFAULT.value
        }

        TrackingManager.createEvent(CompletionTrackingEnum.EVENT_RIDER_SURVEY_LOADED.value)
            .addProperty(CompletionTrackingEnum.VAR_VARIATION.value, reviewDelayVariation)
            .addProperty(OrderStatusTrackingEnum.VAR_ORDER_ID.value, orderInProgress.id)
            .addProperty(OrderStatusTrackingEnum.VAR_DELIVERY_PROVIDER.value, orderInProgress.type)
            .addProperty(CompletionTrackingEnum.VAR_FEEDBACK_TYPE.value, feedbackType)
            .send()
    }
}
