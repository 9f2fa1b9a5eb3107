/*
 * Routes the app's review requests to concrete screens. The order, rider and verticals reviews
 * each launch an activity directly, and the web review passes every argument to ReviewFlowHandler.
 * The rider and verticals paths first resolve an Activity from the given Context, start the screen
 * for a result, and then replace the window animation. The opinion screen is started plainly, with
 * no result expected.
 */
package com.renretix.review.commons

import android.app.Activity
import android.content.Context
import com.renretix.baseui.extensions.getActivity
import com.renretix.baseui.utils.ActivityActions
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.review.R
import com.renretix.review.businesslogic.entities.SurveyConstants
import com.renretix.review.businesslogic.handlers.ReviewFlowHandler
import com.renretix.review.view.activities.OrderReviewActivity
import com.renretix.review.view.activities.RestaurantReviewActivity
import com.renretix.review.view.activities.ReviewOpinionActivity
import com.renretix.review.view.uimodels.ReviewType

/**
 * Implements ReviewFlows by opening the review screens; the rider and verticals flows share
 * request code SurveyConstants.ACTIVITY_RESULT, the order review uses GO_TO_REVIEW.
 */
class FlowImpl(private val reviewFlowHandler: ReviewFlowHandler) : ReviewFlows {
    override fun goToReviewOrder(activity: Activity, orderId: Long, orderDate: String, shopName: String, shopImage: String, reminderChannel: String, pushReceived: Boolean) {
        // Started for result with GO_TO_REVIEW, so the calling activity gets the outcome in
        // onActivityResult; pushReceived is not used here.
        activity.startActivityForResult(RestaurantReviewActivity.getIntent(activity, orderId, orderDate, shopName, shopImage, reminderChannel), ActivityActions.GO_TO_REVIEW)
    }

    override fun goToRiderReview(context: Context, orderId: Long, initialRating: ReviewFlows.PolarRating) {
        // getActivity() turns the Context into an Activity, because startActivityForResult and
        // overridePendingTransition are only available on Activity.
        val activity = context.getActivity()
        activity.startActivityForResult(
            OrderReviewActivity.getIntent(activity, orderId, initialRating.value, ReviewType.RIDER),
                SurveyConstants.ACTIVITY_RESULT)
        // This is called right after the start so that it applies to this transition: the review
        // screen slides up while the caller stays in place.
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
    }

    /**
     * A plain startActivity with no request code, so the caller gets no result back from the
     * opinion screen. pushReceived is ignored.
     */
    override fun goToSeeReviewOpinion(activity: Activity, orderHash: String, orderDate: String, pushReceived: Boolean) {
        activity.startActivity(ReviewOpinionActivity.getIntent(activity, orderHash, orderDate))
    }

    /**
     * Same launch as the rider review, but it passes the star rating's value and
     * ReviewType.VERTICALS, so both reviews share one activity and one request code.
     */
    override fun goToVerticalsReview(context: Context, orderId: Long, initialRating: ReviewFlows.StarRating) {
        val activity = context.getActivity()
        activity.startActivityForResult(
            OrderReviewActivity.getIntent(activity, orderId, initialRating.value, ReviewType.VERTICALS),
                SurveyConstants.ACTIVITY_RESULT)
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
    }

    override fun goToWebReview(context: Context, orderId: Long, orderDate: String?,
        orderType: String?, surveyId: String?,
        resourceId: String?, businessType: String?, vendorName: String?,
        isNewVertical: Boolean, initialPolarRating: ReviewFlows.PolarRating, initialStarRating: ReviewFlows.StarRating) {
        // Every nullable field, null included, goes to the handler unchanged, and nothing is
        // checked here before the flow starts.
        reviewFlowHandler.startReviewFlow(
            context.getActivity(),
            orderId,
            orderDate,
            orderType,
            surveyId,
            resourceId,
            businessType,
            vendorName,
            isNewVertical,
            initialPolarRating,
            initialStarRating)
    }
}
