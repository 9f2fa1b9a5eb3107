/*
 * Opens the web review form for an order, but only when a user hash is present and no review page
 * is already marked open. startReviewFlow checks the login state and passes all its arguments
 * unchanged to openReviewForm, which builds the OrderReviewWebActivity intent. The isReviewWebOpen
 * flag is shared state: it is set before launching and is never cleared in this class, so later
 * launches are ignored until a caller resets it through the public setter.
 */
package com.renretix.review.businesslogic.handlers

import android.app.Activity
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.commons.properties.UserProperties
import com.renretix.review.view.activities.OrderReviewWebActivity

class ReviewFlowHandler(
    private val userProperties: UserProperties,
    private val userActivationFlows: UserActivationFlows,
) {
    companion object {
        private const val LOGIN_ORIGIN = "review"
    }

    private var shouldNavigateToReview: Boolean = false

    /**
     * Java callers see the setter as setIsReviewWebOpen rather than the default setReviewWebOpen
     * name.
     */
    @set:JvmName("setIsReviewWebOpen")
    var isReviewWebOpen: Boolean = false

    fun startReviewFlow(
        sourceActivity: Activity,
        orderId: Long,
        orderDate: String?,
        orderType: String?,
        surveyId: String?,
        resourceId: String?,
        businessType: String?,
        vendorName: String?,
        isNewVertical: Boolean,
        initialPolarRating: ReviewFlows.PolarRating,
        initialStarRating: ReviewFlows.StarRating
    ) {
        // Only a logged-in user (with a user hash) can open the review form
        if (!userProperties.userHash().isNullOrEmpty()) {
            // When the hash is null or empty the call does nothing, with no callback or error.
            openReviewForm(
                sourceActivity,
                orderId,
                orderDate,
                orderType,
                surveyId,
                resourceId,
                businessType,
                vendorName,
                isNewVertical,
                initialPolarRating,
                initialStarRating
            )
        }
    }

    private fun openReviewForm(
        sourceActivity: Activity?,
        orderId: Long,
        orderDate: String?,
        orderType: String?,
        surveyId: String?,
        resourceId: String?,
        businessType: String?,
        vendorName: String?,
        isNewVertical: Boolean,
        initialPolarRating: ReviewFlows.PolarRating,
        initialStarRating: ReviewFlows.StarRating
    ) {
        // The flag is set before startActivity, so a repeated call arriving before a reset sees
        // true and launches no second screen.
        if (!isReviewWebOpen) {
            isReviewWebOpen = true
            sourceActivity?.startActivity(
                OrderReviewWebActivity.getIntent(
                    sourceActivity,
                    orderId,
                    orderDate,
                    orderType,
                    surveyId,
                    resourceId,
                    businessType,
                    vendorName,
                    isNewVertical,
                    initialPolarRating,
                    initialStarRating
                )
            )
        }
    }

    fun setShouldNavigateToReview(shouldNavigateToReview: Boolean) {
        this.shouldNavigateToReview = shouldNavigateToReview
    }
}
