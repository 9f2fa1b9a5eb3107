/*
 * Routes a deeplink to the lending web screen, gating it behind the handler's own checks and a
 * feature flag read through the injected executor.
 */
package com.renretix.fintech_checkout.summary.presentation.deeplinks.bnpl

import android.app.Activity

import com.renretix.fintech_checkout.legacy.domain.model.CheckoutFwfFeatures
import com.renretix.fintech_checkout.summary.presentation.view.bnpl.BuyNowPayLaterLendingWebActivity
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

class BuyNowPayLaterLendingDeeplinkHandler(
    private val fwfExecutor: FwfExecutor
) : BaseDeeplinkHandler(false) {
    /**
     * Both the handler checks (a signed-in user, a chosen country) and the feature flag must pass; any other outcome calls
     * failedEvaluation, if one is given.
     */
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged() && countryIsSelected()) {
            // Both outcomes are decided inside the callback, once the executor hands back the
            // feature context.
            fwfExecutor.getFeature(
                feature = CheckoutFwfFeatures.AND_CHECKOUT_BNPL_LENDING_WEBVIEW.feature,
                defaultValue = false
            ) { featureContext ->
                if (featureContext.isEnabled) {
                    source.apply {
                        // The source activity serves as the context for building what
                        // startActivity launches.
                        startActivity(BuyNowPayLaterLendingWebActivity.newInstance(this))
                    }
                } else {
                    // A disabled flag takes the same failure path as a failed login or country
                    // check.
                    failedEvaluation?.invoke()
                }
            }
        } else {
            failedEvaluation?.invoke()
        }
    }

    companion object
}
