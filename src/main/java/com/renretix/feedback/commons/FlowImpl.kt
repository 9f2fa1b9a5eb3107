/*
 * Resolves an Activity from the given Context and sends both review and survey requests to the
 * same FeedbackFlowHandler launch.
 */
package com.renretix.feedback.commons

import android.app.Activity
import android.content.Context
import com.renretix.baseui.extensions.getActivity
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.feedback.businesslogic.handlers.FeedbackFlowHandler

class FlowImpl(private val feedbackFlowHandler: FeedbackFlowHandler) : FeedbackFlows {

    override fun goToFeedbackWebReview(context: Context, feedbackData: HashMap<String, String>, isFromDeeplink: Boolean) {
        // Does nothing when the context resolves to no activity, and the launch result is
        // discarded.
        context.getActivity()?.let { activity: Activity ->
            feedbackFlowHandler.startReviewFlow(sourceActivity = activity, feedbackData = feedbackData, isFromDeeplink)
        }
    }

    override fun goToFeedbackWebSurvey(context: Context, feedbackData: Map<String, String>, isFromDeeplink: Boolean): Boolean {
        // Returns false when no activity resolves and also when the handler refuses because the
        // screen is already open.
        return context.getActivity()?.let { activity: Activity ->
            feedbackFlowHandler.startReviewFlow(sourceActivity = activity, feedbackData = feedbackData, isFromDeeplink)
        } ?: false
    }
}
