package com.renretix.my_account.deeplink

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.my_account.info.personal.presentation.view.PersonalInformationActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * Matches the host-less path "//my-account/personal-info".
 */
@NoHostDeepLink(["//my-account/personal-info"])
class PersonalInfoDeepLinkHandler : BaseDeeplinkHandler() {

    /**
     * Always opens personal information; failedEvaluation is never invoked here.
     */
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        source.startActivity(PersonalInformationActivity.getIntent(source))
    }
}
