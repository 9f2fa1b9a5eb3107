/*
 * Maps each challenge tracking attribute to the property key sent with events.
 * ChallengesTrackerImpl reads only attrName, so renaming a constant leaves the sent key unchanged.
 */
package com.renretix.challenges.infrastructure.trackings.attrs

internal enum class ChallengeTrackingAttrs(val attrName: String) {
    CHALLENGE_ID("challengeId"),
    CHALLENGE_STATUS("challengeStatus"),
    ERROR_MESSAGE("errorMessage"),
    ATTEMPTS("attempts"),
    ORIGIN("origin"),
    PLAY_NUMBER("playNumber"),
    ATTEMPT_POSITION("attemptPosition"),
    WIDGET_TYPE("widgetType"),
    SCREEN_NAME("screenName"),
    CHALLENGE_RESULT("challengeResult"),
    TOAST_TYPE("toastType")
}
