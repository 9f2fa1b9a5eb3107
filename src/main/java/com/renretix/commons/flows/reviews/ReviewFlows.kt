/*
 * Contract for opening the several review screens for an order, from an Activity or a Context.
 * Initial ratings travel as the nested StarRating and PolarRating enums, and rider and verticals
 * review default them to NO_SELECTED.
 */
package com.renretix.commons.flows.reviews

import android.app.Activity
import android.content.Context

interface ReviewFlows {

    fun goToReviewOrder(
        activity: Activity,
        orderId: Long,
        orderDate: String,
        shopName: String,
        shopImage: String,
        reminderChannel: String,
        pushReceived: Boolean
    )

    fun goToWebReview(
        context: Context,
        orderId: Long,
        orderDate: String?,
        orderType: String?,
        surveyId: String?,
        resourceId: String?,
        businessType: String?,
        vendorName: String?,
        isNewVertical: Boolean,
        initialPolarRating: PolarRating,
        initialStarRating: StarRating
    )

    fun goToSeeReviewOpinion(
        activity: Activity,
        orderHash: String,
        orderDate: String,
        pushReceived: Boolean
    )

    fun goToRiderReview(
        context: Context,
        orderId: Long,
        initialRating: PolarRating = PolarRating.NO_SELECTED
    )

    fun goToVerticalsReview(
        context: Context,
        orderId: Long,
        initialRating: StarRating = StarRating.NO_SELECTED
    )

    enum class StarRating(val value: Int) {
        NO_SELECTED(0),
        ONE_STAR(1),
        TWO_STAR(2),
        THREE_STAR(3),
        FOUR_STAR(4),
        FIVE_STAR(5);

        companion object {
            fun getRating(state: Int): StarRating {
                // Searches the six values in turn, so any Int outside 0 to 5, such as 7 or -1,
                // returns NO_SELECTED instead of throwing.
                return StarRating.values().find { it.value == state } ?: NO_SELECTED
            }
        }
    }

    enum class PolarRating(val value: Int) {
        NO_SELECTED(0),
        POSITIVE(1),
        NEGATIVE(-1);

        companion object {
            fun getRating(state: Int): PolarRating {
                // POSITIVE is 1 and NEGATIVE is -1, so 1 gives POSITIVE, -1 gives NEGATIVE, and 0,
                // 2 or any other Int gives NO_SELECTED.
                return PolarRating.values().find { it.value == state } ?: NO_SELECTED
            }
        }
    }
}
