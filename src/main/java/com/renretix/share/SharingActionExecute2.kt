package com.renretix.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

internal fun SharingAction.executeWithIntent(intent: Intent, source: Activity, completion: () -> Unit) {
    try {
        source.startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        // No app can handle the intent; the completion still runs.
    }

    // Runs whether or not an activity was started, so callers always get their callback.
    completion()
}
