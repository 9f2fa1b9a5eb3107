package com.renretix.commons.flows.feedback

import android.content.Context

/**
 * Opens the feedback web flows (the review of an order and the survey of the orders list); the
 * feedback module's FlowImpl is the one the app builds.
 */
interface FeedbackFlows {

    fun goToFeedbackWebReview(context: Context, feedbackData: HashMap<String, String>, isFromDeeplink: Boolean = false)

    /**
     * True when a launch was attempted.
     */
    fun goToFeedbackWebSurvey(context: Context, feedbackData: Map<String, String>, isFromDeeplink: Boolean = false): Boolean
}
