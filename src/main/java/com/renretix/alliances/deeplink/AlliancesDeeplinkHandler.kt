/*
 * Handles the alliances confirmation link in its app, host-less and web forms by reading three
 * query parameters and opening the confirmation screen with them.
 */
package com.renretix.alliances.deeplink

import android.app.Activity
import com.renretix.alliances.view.ConfirmationActivity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/alliances/confirmation"])
@NoHostDeepLink(["//alliances/confirmation"])
@WebDeepLink(["/alliances/confirmation"])
internal class AlliancesDeeplinkHandler : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A missing parameter becomes an empty string, so the screen always receives three
        // non-null values.
        val program = queryParams["program"] ?: ""
        val docType = queryParams["docType"] ?: ""
        val doc = queryParams["doc"] ?: ""

        // Launched from the source activity, and failedEvaluation is never invoked on this path.
        source.startActivity(ConfirmationActivity.getIntent(source, program, docType, doc))
    }
}
