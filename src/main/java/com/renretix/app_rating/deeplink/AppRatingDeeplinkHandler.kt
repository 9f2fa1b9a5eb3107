package com.renretix.app_rating.deeplink

import android.app.Activity
import com.renretix.app_rating.businesslogic.AppRatingManagerV2
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink

/**
 * The rateapp_modal link (AppRatingDeeplinkModuleLoader routes it here; user_intel's rating flow
 * builds it): starts the store's in-app review flow over the activity that opened the link.
 */
@AppDeepLink(["/rateapp_modal"])
@WebDeepLink(["/rateapp_modal"])
@NoHostDeepLink(["//rateapp_modal"])
class AppRatingDeeplinkHandler : BaseDeeplinkHandler(), PeyaKoinComponent {

    private val appRatingManager: AppRatingManagerV2 by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        appRatingManager.startFlow(source)
    }
}
