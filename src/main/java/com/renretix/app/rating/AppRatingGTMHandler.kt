/*
 * Sends rating-prompt analytics events through BaseGTMHandler.pushData, each as a parameter map
 * plus an event constant. Every value is a string except textLen, which holds a feedback length.
 */
package com.renretix.app.rating

import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler
import com.renretix.tracking.core.Events

object AppRatingGTMHandler : BaseGTMHandler() {

    fun trackAppRatingPromptBadReview(origin: String, action: String, feedback: String = "") {
        val map = mutableMapOf<String, Any?>()
        map["origin"] = origin
        map["action"] = action
        // Only the length of the feedback is sent, never its text; the default empty string gives
        // 0.
        map["textLen"] = feedback.length
        pushData(map, Events.APP_RATING_PROMPT_BAD_REVIEW)
    }

    fun trackAppRatingPromptClosed(origin: String, action: String) {
        val map = mutableMapOf<String, Any>()
        map["origin"] = origin
        // Stored under "button", not "action" as in the bad-review event.
        map["button"] = action
        pushData(map, Events.APP_RATING_PROMPT_CLOSED)
    }

    fun trackAppRatingPromptLoaded(origin: String) {
        val map = mutableMapOf<String, Any>()
        map["origin"] = origin
        pushData(map, Events.APP_RATING_PROMPT_LOADED)
    }

    fun trackAppRatingPromptStoreRedirect(origin: String, action: String) {
        val map = mutableMapOf<String, Any>()
        map["origin"] = origin
        map["button"] = action
        pushData(map, Events.APP_RATING_PROMPT_STORE_REDIRECT)
    }
}
