package com.renretix.deeplinks.activities

import android.app.Activity
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/** The /newsfeed link: opens the news feed as a deeplink's destination. */
class NewsfeedDeeplinkHandler : BaseDeeplinkHandler(), PeyaKoinComponent {

    private val navigation: NavigationCommandI by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        navigation.gotoNewsfeed(source, true)
    }
}
