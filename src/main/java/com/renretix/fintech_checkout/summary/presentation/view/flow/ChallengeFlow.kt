/*
 * Builds an OTP challenge deeplink for a purchase and hands it to the injected router, which
 * resolves it against the given activity.
 */
package com.renretix.fintech_checkout.summary.presentation.view.flow

import android.app.Activity
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter

class ChallengeFlow(
    private val deeplinkRouter: DeeplinkRouter,
) {
    fun navigateToOtpChallenge(
        activity: Activity,
        purchaseId: String?,
        requestCode: Int,
    ) {
        // A null purchase id falls back to an empty string, so the purchaseId parameter is always
        // added; the request code is sent as its decimal text, so 42 becomes "42".
        val deepLink = DeeplinkBuilder()
            .host(HOST)
            .path(PATH)
            .queryParam(CHALLENGE_TYPE_QUERY_PARAM, OTP_CHALLENGE)
            .queryParam(PURCHASE_ID_QUERY_PARAM, purchaseId.orEmpty())
            .queryParam(REQUEST_CODE_QUERY_PARAM, requestCode.toString())
            .build(false)

        deeplinkRouter.resolveDeeplink(activity, deepLink, false)
    }

    companion object {
        const val HOST = "fintech_payments"
        const val PATH = "challenges_web"
        const val CHALLENGE_TYPE_QUERY_PARAM = "challengeType"
        const val PURCHASE_ID_QUERY_PARAM = "purchaseId"
        const val REQUEST_CODE_QUERY_PARAM = "requestCode"
        const val OTP_CHALLENGE = "OTP_CHALLENGE"
        const val REDIRECT_TO_EXTRA_KEY = "REDIRECT_TO_EXTRA_KEY"
    }
}
