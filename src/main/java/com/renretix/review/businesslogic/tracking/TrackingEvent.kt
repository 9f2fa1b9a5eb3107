/*
 * Declares the review tracking calls: the feedback events take a nullable OrderStatus and mostly a
 * rating string and a rider-versus-shop flag, while reviewSubmitted takes plain values.
 */
package com.renretix.review.businesslogic.tracking

import com.renretix.review.businesslogic.entities.OrderStatus

interface TrackingEvent {
    fun feedbackCancelled(order: OrderStatus?, rating: String, feedbackOption: String, isRiderReview: Boolean)
    fun feedbackLateSelected(order: OrderStatus?, rating: String, riderFeedback: String?, riderLate: String)
    fun feedbackLoaded(order: OrderStatus?, isRiderReview: Boolean)
    fun feedbackOptionsLoaded(order: OrderStatus?, rating: String, isRiderReview: Boolean)
    fun feedbackSelected(order: OrderStatus?, rating: String, feedbackOption: String, isRiderReview: Boolean)
    fun feedbackSubmitted(order: OrderStatus?, rating: String, feedbackOption: String, riderLate: String, isRiderReview: Boolean)
    fun onlineHelpClicked(order: OrderStatus?)
    /**
     * Unlike the other calls, reviewSubmitted takes no OrderStatus; the overall shop rating is a
     * Double while the three sub-ratings are Ints.
     */
    fun reviewSubmitted(orderId: Long, shopRatingQuality: Double, shopRatingFoodQuality: Int, shopRatingServiceQuality: Int, shopRatingSpeedQuality: Int)
}
