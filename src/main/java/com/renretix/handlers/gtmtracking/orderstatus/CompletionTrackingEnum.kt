/*
 * Groups module-internal strings for order-status completion tracking, from property names like
 * feedbackType to the survey_loaded event.
 */
package com.renretix.handlers.gtmtracking.orderstatus

internal enum class CompletionTrackingEnum(val value: String) {
    VAR_FEEDBACK_TYPE("feedbackType"),
    VAR_VARIATION("variation"),
    RIDER("rider"),
    VERTICALS("new_verticals"),
    DEFAULT("default"),
    EVENT_RIDER_SURVEY_LOADED("survey_loaded")
}
