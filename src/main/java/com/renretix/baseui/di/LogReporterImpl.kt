package com.renretix.baseui.di

import android.util.Log
import javax.inject.Inject

/**
 * Writes each opened screen to the device log.
 */
class LogReporterImpl @Inject constructor() : LogReporter {
    override fun logScreen(screenName: String) {
        Log.i(TAG, "screen: $screenName")
    }

    private companion object {
        const val TAG = "BaseUi"
    }
}
