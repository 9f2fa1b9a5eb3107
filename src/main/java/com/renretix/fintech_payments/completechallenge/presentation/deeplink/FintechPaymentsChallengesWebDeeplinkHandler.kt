/*
 * Opens the challenge web screen from a deep link. The deep link supplies the challenge type,
 * purchase id and request code, and the screen's result comes back to the source Activity. Missing
 * values are filled with defaults rather than stopping the launch.
 */
package com.renretix.fintech_payments.completechallenge.presentation.deeplink

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.fintech_payments.completechallenge.presentation.view.FintechPaymentsChallengesWebActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * Lists the app, host-less and web deep-link paths that this handler is registered under.
 */
@AppDeepLink(["/fintech_payments/challenges_web"])
@NoHostDeepLink(["//fintech_payments/challenges_web"])
@WebDeepLink(["/fintech_payments/challenges_web"])
internal class FintechPaymentsChallengesWebDeeplinkHandler : BaseDeeplinkHandler() {

    companion object {
        private const val CHALLENGE_QUERY_PARAM = "challengeType"
        private const val PURCHASE_ID_QUERY_PARAM = "purchaseId"
        private const val REQUEST_CODE_QUERY_PARAM = "requestCode"
        private const val DEFAULT_REQUEST_CODE = 123456
    }

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // An absent challengeType or purchaseId becomes an empty string, and the activity is still
        // launched.
        val challengeType = queryParams[CHALLENGE_QUERY_PARAM] as String? ?: ""
        val purchaseId = queryParams[PURCHASE_ID_QUERY_PARAM] as String? ?: ""
        // An absent or non-numeric requestCode falls back to the default. For example, "42" gives
        // 42, and "abc" gives 123456.
        val requestCode =
            (queryParams[REQUEST_CODE_QUERY_PARAM] as String?)?.toIntOrNull()
                ?: DEFAULT_REQUEST_CODE

        // Starting the activity for a result sends that result back to the source Activity under
        // requestCode.
        source.startActivityForResult(
            FintechPaymentsChallengesWebActivity.getIntent(source, challengeType, purchaseId),
            requestCode,
        )
    }
}
