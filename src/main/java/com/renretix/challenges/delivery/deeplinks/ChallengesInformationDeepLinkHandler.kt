/*
 * Handles the /challenges/info path with the same gate as the home handler. When the user is
 * logged in and a country is selected, it opens the information screen with the challenge_id query
 * value. Otherwise it calls the optional failure callback.
 */
package com.renretix.challenges.delivery.deeplinks

import android.app.Activity
import com.renretix.challenges.delivery.info.InformationActivity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.models.extensions.empty
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/challenges/info"])
@NoHostDeepLink(["//challenges/info"])
@WebDeepLink(["/challenges/info"])
class ChallengesInformationDeepLinkHandler : BaseDeeplinkHandler() {

    companion object {
        private const val QS_CHALLENGE_ID = "challenge_id"
    }

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged() && countryIsSelected()) {
            // An absent intent, URI or challenge_id yields String.empty(), so InformationActivity
            // receives an empty id rather than null.
            val qs = source.intent?.data?.getQueryParameter(QS_CHALLENGE_ID) ?: String.empty()
            source.startActivity(InformationActivity.getIntent(source, qs))
        } else {
            failedEvaluation?.invoke()
        }
    }
}
