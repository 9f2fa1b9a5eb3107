/*
 * Implements TrackingEvent by building one named analytics event per call through
 * TrackingManager.createEvent, adding properties and sending it at once. Most feedback events
 * share a base set from addCommonParams, where TrackingMapper turns raw order fields and the rider
 * flag into tracked values. onlineHelpClicked and reviewSubmitted build their own sets. The mapper
 * is the only state, so call order does not matter.
 */
package com.renretix.review.businesslogic.tracking

import com.renretix.models.extensions.orNoSet
import com.renretix.review.businesslogic.entities.OrderStatus
import com.renretix.review.businesslogic.managers.TrackingMapper
import com.renretix.tracking.TrackingManager

internal class TrackingEventImpl(private val mapper: TrackingMapper) : TrackingEvent {
    /**
     * Builds the seven properties shared by the feedback events. With a null order the id fields
     * come out null through the safe calls, but SHOP_NAME still calls orNoSet on the null name,
     * and RIDER_ID is always the NOT_SET placeholder.
     */
    private fun addCommonParams(order: OrderStatus?, isRiderReview: Boolean): Map<String, Any?> {
        // Business and delivery type go through orNoSet before the mapper sees them, and stay null
        // when order is null.
        val businessType = order?.business?.orNoSet()
        val deliveryProvider = order?.type?.orNoSet()
        return mapOf(
            ORDER_ID to order?.id?.orNoSet(),
            RIDER_ID to NOT_SET,
            SHOP_ID to order?.shopId?.orNoSet(),
            SHOP_NAME to order?.shopName.orNoSet(),
            BUSINESS_TYPE to mapper.getBusinessType(businessType),
            DELIVERY_PROVIDER to mapper.getDeliveryProvider(deliveryProvider),
            FEEDBACK_TYPE to mapper.getFeedbackType(isRiderReview)
        )
    }

    /**
     * Each override returns what send() returns; apply keeps the created event as receiver so the
     * properties are added before sending.
     */
    override fun feedbackCancelled(order: OrderStatus?, rating: String, feedbackOption: String, isRiderReview: Boolean) =
        TrackingManager.createEvent(FEEDBACK_CANCELLED).apply {
            addProperties(addCommonParams(order, isRiderReview))
            addProperty(RATING_SELECTED, rating.orNoSet())
            addProperty(FEEDBACK_OPTION, feedbackOption.orNoSet())
        }.send()

    /**
     * getFeedbackType always receives true here whatever the caller, and the rating goes under
     * riderRating rather than ratingSelected.
     */
    override fun feedbackLateSelected(order: OrderStatus?, rating: String, riderFeedback: String?, riderLate: String) =
        TrackingManager.createEvent(FEEDBACK_LATE_SELECTED).apply {
            addProperties(addCommonParams(order, true))
            addProperty(RIDER_RATING, rating.orNoSet())
            addProperty(RIDER_FEEDBACK, riderFeedback.orNoSet())
            addProperty(RIDER_LATE, riderLate.orNoSet())
        }.send()

    /**
     * origin comes from the mapper based on the rider flag, whereas onlineHelpClicked fixes it to
     * rider_review.
     */
    override fun feedbackLoaded(order: OrderStatus?, isRiderReview: Boolean) =
        TrackingManager.createEvent(FEEDBACK_LOADED).apply {
            addProperties(addCommonParams(order, isRiderReview))
            addProperty(ORIGIN, mapper.getOrigin(isRiderReview))
        }.send()

    override fun feedbackOptionsLoaded(order: OrderStatus?, rating: String, isRiderReview: Boolean) =
        TrackingManager.createEvent(FEEDBACK_OPTIONS_LOADED).apply {
            addProperties(addCommonParams(order, isRiderReview))
            addProperty(ORIGIN, mapper.getOrigin(isRiderReview))
            addProperty(RATING_SELECTED, rating.orNoSet())
        }.send()

    override fun feedbackSelected(order: OrderStatus?, rating: String, feedbackOption: String, isRiderReview: Boolean) =
        TrackingManager.createEvent(FEEDBACK_SELECTED).apply {
            addProperties(addCommonParams(order, isRiderReview))
            addProperty(RATING_SELECTED, rating.orNoSet())
            addProperty(FEEDBACK_OPTION, feedbackOption.orNoSet())
        }.send()

    override fun feedbackSubmitted(order: OrderStatus?, rating: String, feedbackOption: String, riderLate: String, isRiderReview: Boolean) =
        TrackingManager.createEvent(FEEDBACK_SUBMITTED).apply {
            addProperties(addCommonParams(order, isRiderReview))
            addProperty(RATING_SELECTED, rating.orNoSet())
            addProperty(FEEDBACK_OPTION, feedbackOption.orNoSet())
            // riderLate is mapped and added only for rider reviews; for shop reviews the argument
            // is ignored.
            if (isRiderReview) addProperty(RIDER_LATE, mapper.getRiderLate(riderLate))
        }.send()

    /**
     * Builds its own property set instead of addCommonParams: there is no feedback type or
     * delivery provider, and the payment method is added raw without orNoSet.
     */
    override fun onlineHelpClicked(order: OrderStatus?) =
        TrackingManager.createEvent(ONLINE_HELP_CLICKED).apply {
            addProperty(SHOP_ID, order?.shopId?.orNoSet())
            addProperty(ORDER_ID, order?.id?.orNoSet())
            addProperty(ORIGIN, RIDER_REVIEW)
            addProperty(PAYMENT_METHOD_SELECTED, order?.paymentMethod)
            // The mapper gets the raw order state together with the normalised delivery type to
            // decide the in-progress value.
            addProperty(ORDER_IN_PROGRESS, mapper.getOrderInProgress(order?.state, order?.type?.orNoSet()))
            addProperty(CART_VALUE, order?.totalAmount?.orNoSet())
            addProperty(ORDER_DATE, order?.dateTo?.orNoSet())
            addProperty(BUSINESS_TYPE, mapper.getBusinessType(order?.business?.orNoSet()))
            // orEmpty passes an empty string rather than null to the mapper when there is no order
            // or no dateTo.
            addProperty(TIME_DIFF_ORDER_TIME_MAX, mapper.getTimeDiffOrderTimeMax(order?.dateTo.orEmpty()))
        }.send()

    /**
     * Takes primitive values, so nothing goes through orNoSet; its rating keys are snake_case,
     * unlike the camelCase keys of the other events.
     */
    override fun reviewSubmitted(orderId: Long, shopRatingQuality: Double, shopRatingFoodQuality: Int, shopRatingServiceQuality: Int, shopRatingSpeedQuality: Int) =
        TrackingManager.createEvent(REVIEW_SUBMITTED).apply {
            addProperty(ORDER_ID, orderId)
            addProperty(SHOP_RATING_QUALITY, shopRatingQuality)
            addProperty(SHOP_RATING_FOOD_QUALITY, shopRatingFoodQuality)
            addProperty(SHOP_RATING_SERVICE_QUALITY, shopRatingServiceQuality)
            addProperty(SHOP_RATING_SPEED_QUALITY, shopRatingSpeedQuality)
        }.send()

    companion object {
        // Event names are snake_case, and most property keys are camelCase, apart from origin's
        // value and the four rating keys at the end.
        private const val NOT_SET = "(not set)"
        private const val FEEDBACK_OPTIONS_LOADED = "feedback_options_loaded"
        private const val FEEDBACK_LOADED = "feedback_loaded"
        private const val FEEDBACK_SELECTED = "feedback_selected"
        private const val FEEDBACK_LATE_SELECTED = "feedback_late_selected"
        private const val FEEDBACK_SUBMITTED = "feedback_submitted"
        private const val FEEDBACK_CANCELLED = "feedback_cancelled"
        private const val ONLINE_HELP_CLICKED = "online_help_clicked"
        private const val REVIEW_SUBMITTED = "review_submitted"
        private const val ORDER_ID = "orderId"
        private const val RIDER_ID = "riderId"
        private const val SHOP_ID = "shopId"
        private const val SHOP_NAME = "shopName"
        private const val BUSINESS_TYPE = "businessType"
        private const val DELIVERY_PROVIDER = "deliveryProvider"
        private const val FEEDBACK_TYPE = "feedbackType"
        private const val RATING_SELECTED = "ratingSelected"
        private const val FEEDBACK_OPTION = "feedbackOption"
        private const val RIDER_RATING = "riderRating"
        private const val RIDER_FEEDBACK = "riderFeedback"
        private const val RIDER_LATE = "riderLate"
        private const val ORIGIN = "origin"
        private const val RIDER_REVIEW = "rider_review"
        private const val PAYMENT_METHOD_SELECTED = "paymentMethodSelected"
        private const val ORDER_IN_PROGRESS = "orderInProgress"
        private const val CART_VALUE = "cartValue"
        private const val ORDER_DATE = "orderDate"
        private const val TIME_DIFF_ORDER_TIME_MAX = "timeDiffOrderTimeMax"
        private const val SHOP_RATING_QUALITY = "rating"
        private const val SHOP_RATING_FOOD_QUALITY = "food_rating"
        private const val SHOP_RATING_SERVICE_QUALITY = "service_rating"
        private const val SHOP_RATING_SPEED_QUALITY = "speed_rating"
    }
}
