/*
 * Turns challenge data into analytics events through the shared TrackingManager, with a fixed
 * event name and attribute set for each method. Most methods create, fill and send an event in one
 * chain. The result event works differently: createTrackingChallengeResult opens it with the id
 * and attempt data. Later, sendTrackingChallengeResult looks it up by the same event name, adds
 * the outcome and sends it. The two calls therefore rely on state held inside TrackingManager and
 * must run in that order.
 */
package com.renretix.challenges.infrastructure.trackings

import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingAttrs.ATTEMPTS
import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingAttrs.ATTEMPT_POSITION
import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingAttrs.CHALLENGE_ID
import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingAttrs.CHALLENGE_RESULT
import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingAttrs.CHALLENGE_STATUS
import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingAttrs.ERROR_MESSAGE
import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingAttrs.ORIGIN
import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingAttrs.PLAY_NUMBER
import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingAttrs.SCREEN_NAME
import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingAttrs.TOAST_TYPE
import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingAttrs.WIDGET_TYPE
import com.renretix.challenges.infrastructure.trackings.attrs.ChallengeTrackingEvents
import com.renretix.challenges.infrastructure.trackings.data.ChallengeTracking
import com.renretix.challenges.infrastructure.trackings.data.PlayFailedTracking
import com.renretix.challenges.infrastructure.trackings.data.PlayGameTracking
import com.renretix.tracking.TrackingManager

/**
 * Holds no state of its own; every call goes straight to TrackingManager.
 */
internal class ChallengesTrackerImpl : ChallengesTracker {

    /**
     * Leaves the event unsent, so the properties added here only leave the app once
     * sendTrackingChallengeResult sends the event with the same name.
     */
    override fun createTrackingChallengeResult(playGameTracking: PlayGameTracking) {
        TrackingManager.createEvent(ChallengeTrackingEvents.CHALLENGE_RESULT_EVENT.eventName)
            .addProperty(CHALLENGE_ID.attrName, playGameTracking.challengeId)
            .addProperty(ATTEMPT_POSITION.attrName, playGameTracking.attemptPosition)
            .addProperty(PLAY_NUMBER.attrName, playGameTracking.calculatePlayNumber())
    }

    /**
     * Finds the event by name rather than by reference, adds the result and status, then sends it.
     * The play number is computed again from the playGameTracking passed to this call.
     */
    override fun sendTrackingChallengeResult(playGameTracking: PlayGameTracking) {
        TrackingManager.getEvent(ChallengeTrackingEvents.CHALLENGE_RESULT_EVENT.eventName)
            .addProperty(CHALLENGE_RESULT.attrName, playGameTracking.challengeResult)
            .addProperty(PLAY_NUMBER.attrName, playGameTracking.calculatePlayNumber())
            .addProperty(CHALLENGE_STATUS.attrName, playGameTracking.challengeStatus)
            .send()
    }

    /**
     * Reports a play as a single event sent at once, carrying the same id, play number and attempt
     * position as the result event.
     */
    override fun trackingChallengePlayed(playGameTracking: PlayGameTracking) {
        TrackingManager.createEvent(ChallengeTrackingEvents.CHALLENGE_PLAYED_EVENT.eventName)
            .addProperty(CHALLENGE_ID.attrName, playGameTracking.challengeId)
            .addProperty(PLAY_NUMBER.attrName, playGameTracking.calculatePlayNumber())
            .addProperty(ATTEMPT_POSITION.attrName, playGameTracking.attemptPosition)
            .send()
    }

    /**
     * The argument is recorded under the challengeId attribute.
     */
    override fun trackingChallengeTermsShown(challengeId: String) {
        TrackingManager.createEvent(ChallengeTrackingEvents.CHALLENGE_TERMS_SHOWN_EVENT.eventName)
            .addProperty(CHALLENGE_ID.attrName, challengeId)
            .send()
    }

    /**
     * The message and origin strings are passed on unchanged, including the empty defaults from
     * PlayFailedTracking.
     */
    override fun trackingChallengesFailed(playFailedTracking: PlayFailedTracking) {
        TrackingManager.createEvent(ChallengeTrackingEvents.CHALLENGE_FAILED_EVENT.eventName)
            .addProperty(CHALLENGE_ID.attrName, playFailedTracking.challengeId)
            .addProperty(ERROR_MESSAGE.attrName, playFailedTracking.errorMessage)
            .addProperty(ORIGIN.attrName, playFailedTracking.origin)
            .send()
    }

    /**
     * Sends the loaded state of one challenge, including its attempt count, which defaults to 0 in
     * ChallengeTracking.
     */
    override fun trackingChallengesLoaded(challengeTracking: ChallengeTracking) {
        TrackingManager.createEvent(ChallengeTrackingEvents.CHALLENGES_LOADED_EVENT.eventName)
            .addProperty(CHALLENGE_ID.attrName, challengeTracking.challengeId)
            .addProperty(CHALLENGE_STATUS.attrName, challengeTracking.challengeStatus)
            .addProperty(ATTEMPTS.attrName, challengeTracking.attempts)
            .addProperty(ORIGIN.attrName, challengeTracking.origin)
            .send()
    }

    /**
     * The origin argument is sent under the screenName attribute, the same key the widget events
     * use for their screen.
     */
    override fun trackingShowMOVToast(toastType: String, origin: String) {
        TrackingManager.createEvent(ChallengeTrackingEvents.TOAST_SHOWN.eventName)
            .addProperty(SCREEN_NAME.attrName, origin)
            .addProperty(TOAST_TYPE.attrName, toastType)
            .send()
    }

    /**
     * The clicked and shown widget events send the same two attributes and differ only in event
     * name.
     */
    override fun trackingWidgetClicked(widgetType: String, screenName: String) {
        TrackingManager.createEvent(ChallengeTrackingEvents.WIDGET_CLICKED_EVENT.eventName)
            .addProperty(WIDGET_TYPE.attrName, widgetType)
            .addProperty(SCREEN_NAME.attrName, screenName)
            .send()
    }

    override fun trackingWidgetShown(widgetType: String, screenName: String) {
        TrackingManager.createEvent(ChallengeTrackingEvents.WIDGET_SHOWN_EVENT.eventName)
            .addProperty(WIDGET_TYPE.attrName, widgetType)
            .addProperty(SCREEN_NAME.attrName, screenName)
            .send()
    }
}
