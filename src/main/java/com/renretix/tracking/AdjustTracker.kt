package com.renretix.tracking

import android.content.ContextWrapper
import android.net.Uri

import com.adjust.sdk.Adjust
import com.renretix.di.core.PeyaKoinComponent

class AdjustTracker : ExternalTracker, PeyaKoinComponent {

    override fun trackOpenDeeplink(url: Uri) {
        // Adjust receives the application context fetched from Koin on each call, not a
        // shorter-lived context.
        Adjust.appWillOpenUrl(url, getKoin().get<ContextWrapper>().applicationContext)
    }

}
