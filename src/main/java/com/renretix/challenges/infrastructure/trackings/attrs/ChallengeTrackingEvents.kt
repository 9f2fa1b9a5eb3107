/*
 * Lists the event names ChallengesTrackerImpl creates. The result event's name is also the lookup
 * key that links its create and send steps.
 */
package com.renretix.challenges.infrastructure.trackings.attrs

internal enum class ChallengeTrackingEvents(val eventName: String) {
    CHALLENGES_LOADED_EVENT("challenge_loaded"),
    CHALLENGE_RESULT_EVENT("challenge_result"),
    CHALLENGE_PLAYED_EVENT("challenge_played"),
    CHALLENGE_FAILED_EVENT("challenge_failed"),
    WIDGET_SHOWN_EVENT("widget_shown"),
    WIDGET_CLICKED_EVENT("widget_clicked"),
    CHALLENGE_TERMS_SHOWN_EVENT("challenge_terms_shown"),
    TOAST_SHOWN("toast_shown")
}
