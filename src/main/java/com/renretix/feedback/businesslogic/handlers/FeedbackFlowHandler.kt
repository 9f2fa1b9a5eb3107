/*
 * Launches the web review screen for a result from a given activity and lets only one launch
 * through: once isReviewWebOpen is set, it stays true until a caller resets it through its setter,
 * and later calls return false.
 */
package com.renretix.feedback.businesslogic.handlers

import android.app.Activity
import com.renretix.commons.properties.UserProperties
import com.renretix.feedback.view.activities.FeedbackWebActivity

class FeedbackFlowHandler(private val userProperties: UserProperties) {

    var shouldNavigateToReview = false
    @set:JvmName("setIsReviewWebOpen")
    var isReviewWebOpen = false

    fun startReviewFlow(sourceActivity: Activity, feedbackData: Map<String, String>, isFromDeeplink: Boolean): Boolean {
        return openReviewForm(sourceActivity, feedbackData, isFromDeeplink)
    }

    private fun openReviewForm(sourceActivity: Activity?, feedbackData: Map<String, String>, isFromDeeplink: Boolean): Boolean {
        return if (!isReviewWebOpen) {
            // The flag is set before the launch, so a null activity still marks the screen as
            // open.
            isReviewWebOpen = true
            sourceActivity?.startActivityForResult(FeedbackWebActivity.getIntent(sourceActivity, feedbackData, isFromDeeplink), 203)
            true
        } else {
            false
        }
    }
}
