/*
 * Lets the page's JavaScript record payloads by key. Each payload is kept in memory and also saved
 * to one of three survey preferences, which CustomerSurveyActivity clears later.
 */
package com.renretix.helpcenter.utils.interfaces

import android.webkit.JavascriptInterface

import com.renretix.servicecore.internal.localstorage.Preferences

class HelpCenterInterface(private val preferences: Preferences) {
    private val payloadMap = mutableMapOf<String, String>()

    @JavascriptInterface
    fun recordPayload(key: String, payload: String) {
        // Empty payloads are ignored, so the earlier value for the key survives.
        if (payload.isNotEmpty()) {
            payloadMap[key] = payload
            // Any key other than the two constants goes to the global entity preference, so
            // different unknown keys overwrite each other there.
            when (key) {
                DEFLECTION_ID -> preferences.setString("pref_csat_survey_deflection", payload)
                SESSION_ID -> preferences.setString("pref_csat_survey_session", payload)
                else -> preferences.setString("pref_csat_survey_global_entity", payload)
            }
        }
    }
    /**
     * The last non-empty payload that the page recorded for [key].
     */
    fun getPayload(key: String): String? = payloadMap[key]

    companion object {
        const val DEFLECTION_ID = "deflection_id"
        const val SESSION_ID = "session_id"
    }
}
