/*
 * Handles checkout/billing deeplinks for a logged-in user. A feature-flag lookup chooses between
 * the dynamic billing activity, which needs non-zero country and partner IDs, and the older
 * billing route through the navigation command. The query parameters are read inside the flag
 * callback, so parsing waits for the flag result. A logged-out user and missing IDs both end in
 * the optional failedEvaluation callback.
 */
package com.renretix.checkout.deeplinks

import android.app.Activity
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures
import com.renretix.fintech_checkout.legacy.presentation.CheckoutBillingActivity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/checkout/billing"])
@NoHostDeepLink(["//checkout/billing"])
@WebDeepLink(["/checkout/billing"])
class BillingDeeplinkHandler(
        private val fwfExecutor: FwfExecutor,
        private val navigationUtils: NavigationCommandI
) : BaseDeeplinkHandler() {

    private fun startDynamicBilling(source: Activity, countryId: Long, partnerId: Long, isBffBilling: Boolean) {
        source.startActivity(CheckoutBillingActivity.getIntent(source, countryId, partnerId, isBffBilling))
        // Must follow startActivity so that the two animations apply to this transition.
        source.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged()) {
            // String.toBoolean is true only for "true", ignoring case, so a missing or other value
            // gives isBffBilling = false on both branches.
            fwfExecutor.getFeature(CheckoutFwfFeatures.AND_CHECKOUT_DYNAMIC_BILLING.feature, false, false) { fwfResult ->
                val isBffBilling: Boolean = (queryParams["isBffBilling"] as String?)?.toBoolean() ?: false
                if (fwfResult.isEnabled) {
                    // A missing or non-numeric value falls back to 0, which the
                    // check below rejects.
                    val countryId = (queryParams["countryId"] as String?)?.toLongOrNull() ?: 0L
                    val partnerId = (queryParams["partnerId"] as String?)?.toLongOrNull() ?: 0L
                    // Only 0 is rejected. For example, countryId "abc" becomes 0 and fails, while
                    // a negative ID passes.
                    if(countryId != 0L && partnerId != 0L) {
                        startDynamicBilling(source, countryId, partnerId, isBffBilling)
                    } else {
                        failedEvaluation?.invoke()
                    }
                } else {
                    // With the flag off, countryId and partnerId are ignored and only isBffBilling
                    // is passed on.
                    navigationUtils.gotoBillingActivity(source, isBffBilling)
                }
            }
        } else {
            // A logged-out user never reaches the flag lookup.
            failedEvaluation?.invoke()
        }
    }
}
