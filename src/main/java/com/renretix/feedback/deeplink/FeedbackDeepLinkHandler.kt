package com.renretix.feedback.deeplink

import android.app.Activity
import com.renretix.commons.deeplinks.AppDeepLink
import com.renretix.commons.deeplinks.NoHostDeepLink
import com.renretix.commons.deeplinks.WebDeepLink
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import org.koin.core.inject

/**
 * The same path is registered for the app scheme, the hostless form and web links, so every entry
 * point reaches one handler.
 */
@AppDeepLink("/feedback")
@NoHostDeepLink("//feedback")
@WebDeepLink("/feedback")
class FeedbackDeepLinkHandler : BaseDeeplinkHandler() {

    private val feedbackFlows: FeedbackFlows by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // Only logged-in users reach the web review; otherwise the caller's fallback runs, and
        // nothing happens if it is null.
        if (userIsLogged()) {
            @Suppress("UNCHECKED_CAST")
            val params = getQueryParams() as HashMap<String, String>
            feedbackFlows.goToFeedbackWebReview(source, params, true)
        } else {
            failedEvaluation?.invoke()
        }
    }
}
