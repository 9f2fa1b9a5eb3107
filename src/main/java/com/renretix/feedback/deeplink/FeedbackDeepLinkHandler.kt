/*
 * Sends the feedback deep link to the feedback web review when the user is logged in, and
 * otherwise hands control back to the caller's fallback.
 */
package com.renretix.feedback.deeplink

import com.renretix.di.core.PeyaKoinComponent
import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.di.core.inject

/**
 * The same path is accepted as an app link, a host-less link and a web link.
 */
@AppDeepLink(["/feedback"])
@NoHostDeepLink(["//feedback"])
@WebDeepLink(["/feedback"])
class FeedbackDeepLinkHandler : BaseDeeplinkHandler(), PeyaKoinComponent {

    private val feedbackFlows: FeedbackFlows by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged()) {
            // The link's query parameters are passed through unchanged.
            feedbackFlows.goToFeedbackWebReview(source, queryParams, true)
        } else {
            // If the callback is null, a logged-out user is ignored without any action.
            failedEvaluation?.invoke()
        }
    }
}
