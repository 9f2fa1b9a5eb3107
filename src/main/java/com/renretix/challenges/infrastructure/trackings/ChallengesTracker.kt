/*
 * Declares the challenge analytics calls, one per user or loading event. The challenge result is
 * split into two calls: one creates the event, and a later call sends it.
 */
package com.renretix.challenges.infrastructure.trackings

import com.renretix.challenges.infrastructure.trackings.data.ChallengeTracking
import com.renretix.challenges.infrastructure.trackings.data.PlayFailedTracking
import com.renretix.challenges.infrastructure.trackings.data.PlayGameTracking

interface ChallengesTracker {
    fun trackingChallengesLoaded(challengeTracking: ChallengeTracking)
    /**
     * Must run before sendTrackingChallengeResult for the same play, since it only opens the
     * result event and does not send it.
     */
    fun createTrackingChallengeResult(playGameTracking: PlayGameTracking)
    fun sendTrackingChallengeResult(playGameTracking: PlayGameTracking)
    fun trackingChallengePlayed(playGameTracking: PlayGameTracking)
    fun trackingChallengesFailed(playFailedTracking: PlayFailedTracking)
    fun trackingWidgetShown(widgetType: String, screenName: String)
    fun trackingWidgetClicked(widgetType: String, screenName: String)
    fun trackingChallengeTermsShown(challengeName: String)
    fun trackingShowMOVToast(toastType: String, origin: String)
}
