/*
 * Routes the provider-chooser deep link, matched in app, web and no-host forms, to the payment
 * chooser screen. Logged-in users get that activity started from the calling activity, while
 * logged-out users trigger the optional failure callback instead.
 */
package com.renretix.paymentui.deeplinks

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.paymentui.view.activities.PaymentChooserActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/payment/providerChooser"])
@WebDeepLink(["/payment/providerChooser"])
@NoHostDeepLink(["//payment/providerChooser"])
class PaymentChooserDeeplinkHandler : BaseDeeplinkHandler() {

    override fun gotoActivity(sourceActivity: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged()) {
            sourceActivity.startActivity(PaymentChooserActivity.getIntent(sourceActivity))
        } else {
            // With a null callback, a logged-out user gets neither navigation nor any feedback.
            failedEvaluation?.invoke()
        }
    }
}
