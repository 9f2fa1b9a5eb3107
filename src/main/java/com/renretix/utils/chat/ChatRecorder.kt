/*
 * Takes key and payload pairs from page scripts, keeps the latest value per key for getPayload,
 * and mirrors it into Preferences: deflection and session ids go to their survey entries and any
 * other key goes to the global entity id.
 */
package com.renretix.utils.chat

import android.webkit.JavascriptInterface
import com.renretix.utils.Preferences

class ChatRecorder {
    private val payloadMap = mutableMapOf<String, String>()

    companion object {
        const val DEFLECTION_ID = "deflection_id"
        const val SESSION_ID = "session_id"
    }

    fun getPayload(key: String): String? = payloadMap[key]

    @JavascriptInterface
    fun recordPayload(key: String, payload: String) {
        // Empty payloads are ignored, so any earlier value for that key is kept.
        if (payload.isNotEmpty()) {
            payloadMap[key] = payload
            when (key) {
                DEFLECTION_ID -> Preferences.surveyDeflectionId = payload
                SESSION_ID -> Preferences.surveySessionId = payload
                else -> Preferences.globalEntityId = payload
            }
        }
    }
}
