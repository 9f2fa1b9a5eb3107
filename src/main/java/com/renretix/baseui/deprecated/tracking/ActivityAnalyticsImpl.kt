package com.renretix.baseui.deprecated.tracking

import com.adjust.sdk.Adjust
import com.renretix.tracking.TrackingManager
import javax.inject.Inject

class ActivityAnalyticsImpl @Inject constructor() : ActivityAnalytics {

    override fun onResume() {
        Adjust.onResume()
    }

    override fun onPause() {
        Adjust.onPause()
    }

    /** The attribution session already ends in onPause; a stopped screen adds nothing. */
    override fun onStop() = Unit

    override fun trackScreen(screenName: String) {
        TrackingManager.createEvent(SCREEN_OPENED).addProperty(SCREEN_NAME, screenName).send()
    }

    companion object {
        const val SCREEN_OPENED = "screen_opened"
        const val SCREEN_NAME = "screen_name"
    }
}
