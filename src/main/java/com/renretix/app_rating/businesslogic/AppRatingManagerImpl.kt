/*
 * Shows the in-app review prompt in two asynchronous steps. It first requests a ReviewInfo from
 * the ReviewManager, and only when that request succeeds does it launch the review flow over the
 * given activity.
 */
package com.renretix.app_rating.businesslogic

import android.app.Activity

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.gms.tasks.Task

class AppRatingManagerImpl(val reviewManager: ReviewManager) : AppRatingManagerV2 {

    override fun startFlow(activity: Activity) {
        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                launchReview(activity, reviewManager, task.result)
            }
        }
    }

    private fun launchReview(activity: Activity, manager: ReviewManager, reviewInfo: ReviewInfo) {
        val flow: Task<Void> = manager.launchReviewFlow(activity, reviewInfo)
        flow.addOnCompleteListener { // Nothing to do once the review flow completes.
        }
    }
}
