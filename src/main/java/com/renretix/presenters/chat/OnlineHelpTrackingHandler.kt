/*
 * Sends tracking events for the online-help survey opening and closing, each tagged with the
 * survey session id from Preferences. Any Exception while building or sending an event is logged
 * under that event's name and not rethrown, so a tracking failure does not reach the caller.
 */
package com.renretix.presenters.chat

import com.renretix.models.extensions.orNoSet
import com.renretix.tracking.TrackingManager
import com.renretix.utils.Preferences

class OnlineHelpTrackingHandler {

    fun sendOnlineHelpSurveyOpened() {
        try {
            val variablesMap = getBaseProperties(Preferences.surveySessionId.orNoSet())
            TrackingManager.createEvent(ONLINE_HELP_SURVEY_OPENED)
                .addProperties(variablesMap)
                .send()
        } catch (exception: Exception) {
            TrackingManager.logException(exception, ONLINE_HELP_SURVEY_OPENED)
        }
    }

    fun sendOnlineHelpSurveyClosed(diffTime: String) {
        try {
            val variablesMap = getBaseProperties(Preferences.surveySessionId.orNoSet())
            TrackingManager.createEvent(ONLINE_HELP_SURVEY_CLOSED)
                .addProperties(variablesMap)
                .addProperty(TIME_DIFF_FROM_OPEN, diffTime)
                .send()
        } catch (exception: Exception) {
            TrackingManager.logException(exception, ONLINE_HELP_SURVEY_CLOSED)
        }
    }

    private fun getBaseProperties(sessionId: String): Map<String, String> {
        // orNoSet is applied again here, so the map gets the same treatment whatever the caller
        // passes.
        return mapOf(
            FLOW_SESSION_ID to sessionId.orNoSet()
        )
    }

    companion object {
        private const val ONLINE_HELP_SURVEY_OPENED = "online_help_survey_opened"
        private const val ONLINE_HELP_SURVEY_CLOSED = "online_help_survey_closed"
        private const val FLOW_SESSION_ID = "flowSessionId"
        private const val TIME_DIFF_FROM_OPEN = "timeDiffFromOpen"
    }
}
