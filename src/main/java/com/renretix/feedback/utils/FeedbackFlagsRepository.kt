/*
 * Holds one process-wide switch that starts false and lives only in memory.
 */
package com.renretix.feedback.utils

internal object FeedbackFlagsRepository {
    var isFeedbackSurveyEnable: Boolean = false
}
