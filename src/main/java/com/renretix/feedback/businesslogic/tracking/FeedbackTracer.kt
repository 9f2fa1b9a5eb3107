package com.renretix.feedback.businesslogic.tracking

import com.renretix.tracking.TrackingManager

/** The feedback screen's tracking: the screen seen, and its page loaded. */
class FeedbackTracer {

    fun trackView() {
        TrackingManager.createEvent(EVENT_VIEWED).send()
    }

    fun trackLoaded() {
        TrackingManager.createEvent(EVENT_LOADED).send()
    }

    private companion object {
        const val EVENT_VIEWED = "feedback_web.viewed"
        const val EVENT_LOADED = "feedback_web.loaded"
    }
}
