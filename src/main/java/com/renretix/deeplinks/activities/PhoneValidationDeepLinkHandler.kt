package com.renretix.deeplinks.activities

import android.app.Activity
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/** The /phone_validation link: opens the phone validation, with the link's "origin" when it has one. */
class PhoneValidationDeepLinkHandler : BaseDeeplinkHandler(), PeyaKoinComponent {

    private val navigation: NavigationCommandI by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        navigation.goToPhoneValidationWithTwilio(source, queryParams[ORIGIN])
    }

    private companion object {
        const val ORIGIN = "origin"
    }
}
