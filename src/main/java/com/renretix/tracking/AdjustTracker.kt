package com.renretix.tracking

import android.app.Application
import android.net.Uri

import com.adjust.sdk.Adjust

class AdjustTracker(private val application: Application) : ExternalTracker {

    override fun trackOpenDeeplink(url: Uri) {
        // Adjust receives the application context, not a shorter-lived context.
        Adjust.appWillOpenUrl(url, application.applicationContext)
    }

}
