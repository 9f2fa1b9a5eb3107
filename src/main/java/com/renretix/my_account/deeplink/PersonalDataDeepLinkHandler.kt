/*
 * Routes the personal-data deep link, in its app, host-less and web forms, to AccountActivity's
 * personal-data flow when the user is logged in. Otherwise it sends the user home through
 * applicationFlows. The origin query value is forwarded and defaults to "deeplink" when absent.
 */
package com.renretix.my_account.deeplink

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.my_account.ui.account.common.AccountActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/my-account/personal-data?origin={origin}"])
@NoHostDeepLink(["//my-account/personal-data?origin={origin}"])
@WebDeepLink(["/my-account/personal-data?origin={origin}"])
internal class PersonalDataDeepLinkHandler : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged()) {
            val origin = this.queryParams["origin"] ?: ORIGIN_DEEP_LINK
            source.startActivity(AccountActivity.newIntentPersonalDataDeepLinkFlow(source, origin))
        } else {
            // Logged-out users get no personal-data screen, and the origin is discarded.
            applicationFlows.gotoHome(source)
        }
    }

    private companion object {
        const val ORIGIN_DEEP_LINK = "deeplink"
    }
}
