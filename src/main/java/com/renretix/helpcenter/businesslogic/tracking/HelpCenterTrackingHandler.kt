/*
 * Sends the online help survey opened and closed analytics events through TrackingManager. Both
 * methods read the stored survey session id from preferences and pass it through orNoSet.
 * getBaseProperties then attaches it as flowSessionId before the event is sent, and the closed
 * event also carries the time since opening. Any exception is caught and logged under that event's
 * name instead of propagating to the caller.
 */
package com.renretix.helpcenter.businesslogic.tracking

import com.renretix.models.extensions.orNoSet
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.tracking.TrackingManager

internal class HelpCenterTrackingHandler(private val preferences: Preferences) {

    /**
     * diffTime is forwarded unchanged as the timeDiffFromOpen property.
     */
    fun sendOnlineHelpSurveyClosed(diffTime: String) {
        try {
            preferences.getString("pref_csat_survey_session").orNoSet().let { sessionId ->
                TrackingManager.createEvent(ONLINE_HELP_SURVEY_CLOSED)
                    .addProperties(getBaseProperties(sessionId))
                    .addProperty(TIME_DIFF_FROM_OPEN, diffTime)
                    .send()
            }
        } catch (e: Exception) {
            TrackingManager.logException(e, ONLINE_HELP_SURVEY_CLOSED)
        }
    }

    fun sendOnlineHelpSurveyOpened() {
        try {
            preferences.getString("pref_csat_survey_session").orNoSet().let { sessionId ->
                TrackingManager.createEvent(ONLINE_HELP_SURVEY_OPENED)
                    .addProperties(getBaseProperties(sessionId))
                    .send()
            }
        } catch (e: Exception) {
            TrackingManager.logException(e, ONLINE_HELP_SURVEY_OPENED)
        }
    }

    private fun getBaseProperties(id: String?): Map<String, String> = mapOf(
        FLOW_SESSION_ID to id.orNoSet()
    )

    companion object {
        private const val ONLINE_HELP_SURVEY_CLOSED = "online_help_survey_closed"
        private const val ONLINE_HELP_SURVEY_OPENED = "online_help_survey_opened"
        const val FLOW_SESSION_ID = "flowSessionId"
        const val TIME_DIFF_FROM_OPEN = "timeDiffFromOpen"
    }
}
