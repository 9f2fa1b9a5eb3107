/*
 * Routes the /challenges/home path, declared under app, no-host and web deep link annotations, to
 * the participation screen. It only does this when the user is logged in and a country is
 * selected. Otherwise it hands control back through the failure callback.
 */
package com.renretix.challenges.delivery.deeplinks

import android.app.Activity
import com.renretix.challenges.delivery.participation.ParticipationActivity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.models.extensions.empty
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * Opens the challenges participation screen, forwarding the "origin" query parameter.
 */
@AppDeepLink(["/challenges/home"])
@NoHostDeepLink(["//challenges/home"])
@WebDeepLink(["/challenges/home"])
class ChallengesHomeDeepLinkHandler : BaseDeeplinkHandler() {

    companion object {
        private const val QS_ORIGIN = "origin"
    }

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged() && countryIsSelected()) {
            // A missing intent, URI or origin parameter falls back to String.empty(), so getIntent
            // always receives a non-null string.
            val qs = source.intent?.data?.getQueryParameter(QS_ORIGIN) ?: String.empty()
            source.startActivity(ParticipationActivity.getIntent(source, qs))
        } else {
            // The callback is optional, so when it is null a failed check does nothing at all.
            failedEvaluation?.invoke()
        }
    }
}
