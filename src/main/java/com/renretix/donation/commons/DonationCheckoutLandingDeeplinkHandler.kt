/*
 * Handles the donation checkout-landing deep link by reading a country code from the link
 * parameters, and calls the optional failure callback when there is none. A logged-in user reaches
 * the checkout web view only if the remote feature flag turns out enabled; otherwise the callback
 * runs. A logged-out user is sent to the auth result receiver, which gets the same country code.
 */
package com.renretix.donation.commons

import android.app.Activity
import android.content.Intent
import com.renretix.donation.businesslogic.DonationFwfFeatures
import com.renretix.donation.view.activities.AuthResultReceiverActivity
import com.renretix.donation.view.activities.DonationCheckoutLandingWebViewActivity
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

class DonationCheckoutLandingDeeplinkHandler(
    private val fwfExecutor: FwfExecutor
) : DeeplinkHandler(0) {
    companion object {
        const val DEEP_LINK_HOST = "donation"
        const val DEEP_LINK_PATH = "checkout-landing"
        const val COUNTRY_CODE_PARAM_KEY = "country_code"
    }

    override fun handleDeeplink(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A missing key and a null value both lead to failedEvaluation, while a non-String value
        // throws on this cast.
        val countryCode = params[COUNTRY_CODE_PARAM_KEY] as String?
        if (countryCode != null) {
            if (isLoggedIn) {
                fwfExecutor.getFeature(
                    DonationFwfFeatures.DONATIONS_CHECKOUT_LANDING_DEEPLINK_FEATURE.value,
                    true,
                    false
                ) {
                    if (it.isEnabled) {
                        val intent = Intent(source, DonationCheckoutLandingWebViewActivity::class.java)
                        // The extra key is a literal, so the receiving activity has to read
                        // exactly this name.
                        intent.putExtra("COUNTRY_CODE_KEY", countryCode)
                        source.startActivity(intent)
                    } else {
                        failedEvaluation?.invoke()
                    }
                }
            } else {
                source.startActivity(
                    AuthResultReceiverActivity.createIntent(
                        context = source,
                        countryCode = countryCode
                    )
                )
            }
        } else {
            failedEvaluation?.invoke()
        }
    }
}
